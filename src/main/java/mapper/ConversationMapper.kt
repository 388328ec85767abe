package mapper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Recipient
import io.realm.RealmList

/** Reads the phone's threads (content://mms-sms/conversations) into conversations with recipient ids. */
class ConversationMapper(private val context: Context) {

    /** All threads, or the one with this id; null without the SMS permission. */
    fun getConversationsCursor(threadId: Long? = null): Cursor? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) return null
        return context.contentResolver.query(URI, arrayOf("_id", "recipient_ids"),
                threadId?.let { "_id = ?" }, threadId?.let { arrayOf(it.toString()) }, null)
    }

    /** A conversation whose recipients carry only their canonical address ids. */
    fun map(from: Cursor): Conversation = Conversation(from.getLong(from.getColumnIndexOrThrow("_id"))).apply {
        recipients = RealmList<Recipient>().apply {
            from.getString(from.getColumnIndexOrThrow("recipient_ids")).orEmpty().split(" ")
                    .mapNotNull { it.toLongOrNull() }
                    .forEach { add(Recipient(id = it)) }
        }
    }

    companion object {
        val URI: Uri = Uri.parse("content://mms-sms/conversations?simple=true")
    }
}
