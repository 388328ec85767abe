/*
 * Turns rows of the MMS part provider into MmsPart objects: getPartsCursor queries parts ordered
 * by seq, and map reads the row the cursor is on, one part per call.
 */
package mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.soltetix.chating.mi.text.sms.model.MmsPart

/** Reads the parts of the phone's MMS (content://mms/part) into MmsParts. */
class AttachmentMapper(private val context: Context) {

    /** Every part, or those of one MMS. */
    fun getPartsCursor(messageId: Long? = null): Cursor? = context.contentResolver.query(URI, null,
            messageId?.let { "mid = ?" }, messageId?.let { arrayOf(it.toString()) }, "seq ASC")

    fun map(from: Cursor): MmsPart = MmsPart().apply {
        id = from.getLong(from.getColumnIndexOrThrow("_id"))
        messageId = from.getLong(from.getColumnIndexOrThrow("mid"))
        type = from.string("ct") ?: "*/*"
        seq = from.getColumnIndex("seq").takeIf { it >= 0 }?.let(from::getInt) ?: -1
        // The name falls back from name to fn to cl, and stays null when none of them has a value.
        name = from.string("name") ?: from.string("fn") ?: from.string("cl")
        text = from.string("text")
    }

    private fun Cursor.string(column: String): String? = getColumnIndex(column).takeIf { it >= 0 }?.let(::getString)

    companion object {
        val URI: Uri = Uri.parse("content://mms/part")
    }
}
