package app.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ads.AdsConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The ad and remote-config settings of the running app. RemoteConfigListener writes the fields
 * under the remote keys' names; the screens read some of them under other names (introEnabled,
 * nativeAdUnitId, bannerId, ...), which read the same fields. CommonUtils' ad-unit statics read
 * and write these fields too. The defaults hold until remote config answers.
 */
class AppSettings {

    companion object {
        @JvmField var adsRedirect: String = ""
        @JvmField var appOpenSplash: String = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
        @JvmField var appOpenResume: String = "YOUR_APP_OPEN_RESUME_AD_UNIT_ID"
        @JvmField var appOpenCompose: String = ""
        @JvmField var interstitialAll: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        @JvmField var interstitialLanguage: String = ""
        @JvmField var bannerAll: String = "YOUR_BANNER_AD_UNIT_ID"
        @JvmField var nativeLanguage: String = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
        @JvmField var nativeBannerAll: String = "YOUR_NATIVE_BANNER_AD_UNIT_ID"
        @JvmField var nativeBannerIntro: String = ""
        @JvmField var showAppOpenSplash: Boolean = false
        @JvmField var showLanguageInter: Boolean = false
        @JvmField var showIntro: Boolean = true
        @JvmField var overlayCompulsory: Boolean = false
        @JvmField var networkCheckEnabled: Boolean = true
        @JvmField var rateShown: Boolean = false

        val introEnabled: Boolean get() = showIntro
        val interstitialEnabled: Boolean get() = showLanguageInter
        val interstitialAdUnitId: String get() = interstitialLanguage
        val nativeAdUnitId: String get() = nativeLanguage
        val bannerId: String get() = bannerAll
        val interstitialId: String get() = interstitialAll
        val nativeId: String get() = nativeBannerAll
        val overlayRequired: Boolean get() = overlayCompulsory
        val interstitialAd: InterstitialAd? get() = AdState.interstitialAd

        /** An ad was clicked: the app-open ad skips the return to the app. */
        fun e(clicked: Boolean) {
            AdsConfig.isAdEnabled = clicked
        }

        /** An active network that offers internet access. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

        /** Ads are requested only for a user who has not bought premium, and only when online. */
        @JvmStatic
        fun isAdsEnabled(context: Context): Boolean = !AdsConfig.isPurchasedPremium && isNetworkAvailable(context)

        @JvmStatic
        fun canShowAds(context: Context): Boolean = isAdsEnabled(context)

        @JvmStatic
        fun canLoadAds(context: Context): Boolean = isAdsEnabled(context)

        @JvmStatic
        fun shouldShowAds(context: Context): Boolean = isAdsEnabled(context)
    }
}
