package app.splash

import ads.AdsConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial loaded on the language screen, and the app-open ad state it clicks into. */
object AdState {
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField val controller: AdsConfig = AdsConfig.instance
}
