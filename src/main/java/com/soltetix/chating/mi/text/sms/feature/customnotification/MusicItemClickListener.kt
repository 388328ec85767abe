/*
 * Handles a tap on a tone row in ToneAdapter, as either a local preview or the start of a
 * download. A local row toggles preview playback, becomes the selected row, records its tone name
 * on the activity and reveals the save button. An online row not yet downloaded clears every other
 * checked row, stops playback, checks itself, then queues a DownloadManager request to localFile
 * and records it on CustomNotificationActivity, registering the completion receiver once. A tap on
 * a downloaded online row does nothing.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import app.util.ViewUtils
import java.io.File

class MusicItemClickListener(
    val isLocal: Boolean,
    val adapter: ToneAdapter,
    val position: Int,
    val localFile: File,
    val musicItem: Datum,
    val isDownloaded: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (isLocal) {
            // Tapping the row already playing stops it; any other row plays its localFile.
            if (adapter.playingIndex == position) {
                adapter.stopPlayback()
            } else {
                adapter.playTone(localFile, position)
            }
            adapter.selectedIndex = position
            // playbackIndex toggles while selectedIndex stays: tapping row 3 twice gives 3 and
            // then -1.
            adapter.playbackIndex = if (adapter.playbackIndex == position) -1 else position
            adapter.notifyDataSetChanged()

            // The as cast throws if the adapter's host is not a CustomNotificationActivity.
            val activity = adapter.host as CustomNotificationActivity
            activity.selectedToneName = musicItem.tone_name
            ViewUtils.setVisible(activity.btnSave, true)
        } else {
            if (!isDownloaded) {
                val old = adapter.selectedIndex
                val selected = adapter.selectedTones


                // The sparse array is walked by index and read by key, so only entries stored as
                // true are reset and redrawn.
                for (i in 0 until selected.size()) {
                    val pos = selected.keyAt(i)
                    if (selected[pos]) {
                        selected.put(pos, false)
                        adapter.notifyItemChanged(pos)
                    }
                }

                if (adapter.playingIndex != -1) {
                    adapter.stopPlayback()
                }
                adapter.selectedIndex = position
                adapter.playbackIndex = -1
                adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(adapter.selectedIndex)

                selected.put(position, true)
                adapter.notifyItemChanged(position)

                val activity = adapter.context as CustomNotificationActivity
                val fileUrl = musicItem.tone
                activity.pendingFile = localFile
                activity.selectedPosition = position
                // The trailing slash is trimmed so a base ending in "api/" and a tone path
                // "/x.mp3" join as "api/x.mp3" with no double slash.
                val fullUrl = CustomNotificationActivity.toneServer(activity).trimEnd('/') + fileUrl
                val request = DownloadManager.Request(Uri.parse(fullUrl))
                    .setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                    )
                    .setTitle("Downloading ${localFile.name}")
                    .setDescription("Downloading audio...")
                    .setDestinationUri(Uri.fromFile(localFile))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                val downloadManager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Only the latest id and pendingFile are kept, so a second tap before the first
                // download ends replaces both.
                activity.downloadId = downloadManager.enqueue(request)

                activity.musicAdapterOnline.selectedTones.put(position, true)
                activity.musicAdapterOnline.notifyItemChanged(position)

                if (!activity.receiverRegistered) {
                    // RECEIVER_EXPORTED exists only from API 33, so older versions use the
                    // two-argument call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.registerReceiver(
                            activity.downloadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        activity.registerReceiver(
                            activity.downloadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                    activity.receiverRegistered = true
                }
            }
        }
    }
}
