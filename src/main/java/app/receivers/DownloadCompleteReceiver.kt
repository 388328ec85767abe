package app.receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.soltetix.chating.mi.text.sms.feature.customnotification.CustomNotificationActivity
import com.soltetix.chating.mi.text.sms.feature.customnotification.ToneDownloadedTask

/**
 * The app's mode of DispatchReceiver.kt, which stays out of the build (its other modes are library
 * internals: README): mode 8, CustomNotificationActivity's download-complete receiver.
 */
class DispatchReceiver(private val target: Any, private val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing download id reads as -1, which skips the status check.
        val longg = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        (target as CustomNotificationActivity).apply {
            if (longg == downloadId) {
                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
                // An empty cursor logs nothing. The cursor is still closed below.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        Log.d("Download", "Download complete: ${(pendingFile)?.absolutePath}")
                        runOnUiThread(ToneDownloadedTask(this, 19))
                    } else {
                        Log.e("Download", "Failed to download audio.")
                    }
                }
                cursor.close()
            }
            // The first download-complete broadcast ends this registration; the flag keeps
            // unregisterReceiver from being called twice.
            if (receiverRegistered) {
                unregisterReceiver(this@DispatchReceiver)
                receiverRegistered = false
            }
        }
    }
}
