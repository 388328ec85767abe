package mapping

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.model.Recipient

/** Reads the phone's canonical addresses (content://mms-sms/canonical-addresses) into recipients. */
class RecipientMapper(private val context: Context) {

    /** Every canonical address, or the one with this id; null without the SMS permission. */
    fun getRecipientCursor(id: Long? = null): Cursor? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) return null
        return context.contentResolver.query(URI, null, id?.let { "_id = ?" }, id?.let { arrayOf(it.toString()) }, null)
    }

    fun map(from: Cursor): Recipient = Recipient(
            id = from.getLong(from.getColumnIndexOrThrow("_id")),
            address = from.getString(from.getColumnIndexOrThrow("address")).orEmpty(),
            lastUpdate = System.currentTimeMillis())

    companion object {
        val URI: Uri = Uri.parse("content://mms-sms/canonical-addresses")
    }
}
