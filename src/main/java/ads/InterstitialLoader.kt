package ads

import android.app.Activity
import app.splash.AppSettings
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAd
import com.soltetix.chating.mi.text.sms.NewAds.application.AdUtils

/**
 * Preloads the interstitial of the main screen into AdUtils.mInterstitialAd, the one Navigator
 * shows before it opens compose, backup, blocking, bookmarks and scheduled. No second load while
 * one is running or an ad is ready.
 */
class InterstitialLoader {
    fun load(activity: Activity) {
        if (AdUtils.isAdLoading || AdUtils.mInterstitialAd.isReady) {
            return
        }
        AdUtils.isAdLoading = true
        AdUtils.mInterstitialAd = MyAd.getInstance().getInterstitialAds(activity, AppSettings.interstitialId)
    }
}
