package com.soltetix.chating.mi.text.sms.feature.customnotification

/**
 * The app's case of androidx/activity/d_2.2.kt, which stays out of the build (its other cases are
 * library internals: README): 19, the downloaded tone on CustomNotificationActivity is selected and
 * played.
 */
class ToneDownloadedTask(val m: Any, val l: Int) : Runnable {
    override fun run() {
        (this.m as CustomNotificationActivity).run {
            val size = musicList.size
            // A negative position or one past the list's end does nothing here.
            if (selectedPosition >= 0 && selectedPosition < size) {
                musicAdapterOnline.run {
                    // The selected row's loading state is reset before the adapter redraws.
                    selectedTones.put(selectedPosition, false)
                    selectedIndex = selectedPosition
                    notifyDataSetChanged()
                }
                // Playback starts only when a pending file is set.
                pendingFile?.let {
                    musicAdapterOnline.playTone(it, selectedPosition)
                }
            }
        }
    }
}
