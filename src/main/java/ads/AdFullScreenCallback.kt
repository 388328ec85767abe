package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import listener.AdShowListener

/**
 * Follows one showing of the app-open ad: an ad is shown once, so when it is closed or fails to
 * show it is dropped, the listener is told and the next one is loaded.
 */
class AdFullScreenCallback(
    private val manager: AppOpenAdManager,
    private val listener: AdShowListener,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        done()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        done()
    }

    private fun done() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        listener.onShowAdComplete()
        manager.loadAd(activity)
    }
}
