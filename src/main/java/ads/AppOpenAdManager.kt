package ads

import android.content.Context
import app.splash.AppSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds the app-open ad that MyApplication shows when the app comes back to the foreground. One
 * load at a time; a failed load leaves appOpenAd null, so the next return tries again.
 */
class AppOpenAdManager {
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    private var isLoadingAd = false

    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(context, AppSettings.appOpenResume, AdRequest.Builder().build(), 1,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }
}
