/*
 * Builds Message objects from the platform SMS and MMS providers. Each cursor getter returns null
 * unless READ_SMS is granted, so callers must handle null before calling map. map tells the two
 * kinds apart by the msg_box column and fills the fields of that kind; for an MMS it runs one more
 * query on the message's addr table. Absent or null numeric columns read as 0 or a given default
 * instead of throwing.
 */
package mapper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.model.Message

/**
 * Reads the phone's SMS (content://sms) and MMS (content://mms) into messages; an MMS's address is
 * its sender, or for one sent from here its first recipient (content://mms/<id>/addr).
 */
class MessageMapper(private val context: Context) {

    private fun canRead() =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED

    /**
     * Both list cursors sort by _id ascending.
     */
    fun getSmsCursor(): Cursor? = if (canRead()) context.contentResolver.query(Sms.CONTENT_URI, null, null, null, "_id ASC") else null

    fun getMmsCursor(): Cursor? = if (canRead()) context.contentResolver.query(Mms.CONTENT_URI, null, null, null, "_id ASC") else null

    /** The one message a content://sms/<id> or content://mms/<id> URI names. */
    fun getMessageCursor(uri: Uri): Cursor? = if (canRead()) context.contentResolver.query(uri, null, null, null, null) else null

    /** An SMS (the cursor has no msg_box column) or an MMS; the Realm id is left for the caller. */
    fun map(from: Cursor): Message = when (from.getColumnIndex(Mms.MESSAGE_BOX) >= 0) {
        false -> Message().apply {
            type = "sms"
            contentId = from.long(Sms._ID)
            threadId = from.long(Sms.THREAD_ID)
            address = from.string(Sms.ADDRESS).orEmpty()
            boxId = from.long(Sms.TYPE).toInt()
            date = from.long(Sms.DATE)
            dateSent = from.long(Sms.DATE_SENT)
            read = from.long(Sms.READ) == 1L
            seen = from.long(Sms.SEEN) == 1L
            locked = from.long(Sms.LOCKED) == 1L
            // optLong keeps -1 when the provider has no subscription column, where long would give
            // 0.
            subId = from.optLong(Sms.SUBSCRIPTION_ID, -1).toInt()
            body = from.string(Sms.BODY).orEmpty()
            errorCode = from.long(Sms.ERROR_CODE).toInt()
            // Without a status column the delivery status is STATUS_NONE.
            deliveryStatus = from.optLong(Sms.STATUS, Sms.STATUS_NONE.toLong()).toInt()
        }
        true -> Message().apply {
            type = "mms"
            contentId = from.long(Mms._ID)
            threadId = from.long(Mms.THREAD_ID)
            boxId = from.long(Mms.MESSAGE_BOX).toInt()
            // MMS dates are stored in seconds and SMS dates in milliseconds; multiplying by 1000
            // puts both in milliseconds, so 1234 becomes 1234000.
            date = from.long(Mms.DATE) * 1000
            dateSent = from.long(Mms.DATE_SENT) * 1000
            read = from.long(Mms.READ) == 1L
            seen = from.long(Mms.SEEN) == 1L
            locked = from.long(Mms.LOCKED) == 1L
            subId = from.optLong(Mms.SUBSCRIPTION_ID, -1).toInt()
            subject = from.string(Mms.SUBJECT).orEmpty()
            messageSize = from.long(Mms.MESSAGE_SIZE).toInt()
            messageType = from.long(Mms.MESSAGE_TYPE).toInt()
            mmsStatus = from.long(Mms.STATUS).toInt()
            // Reads contentId and boxId, so it must stay after the lines that set them.
            address = mmsAddress(contentId, boxId)
        }
    }

    private fun mmsAddress(id: Long, box: Int): String {
        // Inbox messages look up the sender row; any other box, such as sent or outbox, looks up a
        // recipient row.
        val wanted = if (box == Mms.MESSAGE_BOX_INBOX) 137 else 151 // PduHeaders FROM / TO
        val uri = Uri.parse("content://mms/$id/addr")
        // A failed query or no matching row gives an empty string, and use closes the cursor
        // either way.
        return context.contentResolver.query(uri, arrayOf("address", "type"), "type = ?", arrayOf(wanted.toString()), null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }.orEmpty()
    }

    /**
     * Null or absent columns read as 0, so a missing read flag means unread.
     */
    private fun Cursor.long(column: String): Long = getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let(::getLong) ?: 0

    private fun Cursor.optLong(column: String, default: Long): Long =
            getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let(::getLong) ?: default

    private fun Cursor.string(column: String): String? = getColumnIndex(column).takeIf { it >= 0 }?.let(::getString)
}
