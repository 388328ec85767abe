package app.callback

import com.google.android.gms.example.interstitialexample.GoogleMobileAdsConsentManager
import com.google.android.ump.FormError
import com.soltetix.chating.mi.text.sms.SplashActivity

/**
 * A screen's callback; kind picks it. 23: the splash's consent is gathered (with or without an
 * error), so the ads and remote config start (SplashActivity.initAds).
 */
class ActivityCallback(private val target: Any, private val kind: Int) :
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    override fun consentGatheringComplete(error: FormError?) {
        (target as SplashActivity).initAds()
    }
}
