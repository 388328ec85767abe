package com.soltetix.chating.mi.text.sms

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.splash.AppSettings

/**
 * Banner and screen state lives in the companion, so every instance shares one AdView and one set
 * of flags across screens.
 */
class CommonUtils {

    companion object {
        var adView: AdView? = null
        var bannerLoaded: Boolean = false
        /**
         * Starts true, so a banner that has not reported back yet is treated as pending and its
         * layout stays visible.
         */
        var bannerLoading: Boolean = true

        var Ads_status: Boolean = false


        var LoadingAllData: Boolean = false
        var isRingigng: Boolean = false
        var isButtonClicked: Boolean = false

        var nightdialog: BottomSheetDialog? = null
        var isSplashAdShown: Boolean = false


        var startTime: Long = 0L
        var elapsedTime: Long = 0L
        var timerRunning: Boolean = false
        var handler: Handler? = null
        var formattedTime: String = ""


        var App_Open_Resume: String get() = AppSettings.appOpenResume; set(value) { AppSettings.appOpenResume = value }
        var App_Open_Splash: String get() = AppSettings.appOpenSplash; set(value) { AppSettings.appOpenSplash = value }
        var Banner_All: String get() = AppSettings.bannerAll; set(value) { AppSettings.bannerAll = value }
        var Native_Banner_All: String get() = AppSettings.nativeBannerAll; set(value) { AppSettings.nativeBannerAll = value }
        var Native_Language: String get() = AppSettings.nativeLanguage; set(value) { AppSettings.nativeLanguage = value }
        var interstitial_all: String get() = AppSettings.interstitialAll; set(value) { AppSettings.interstitialAll = value }
        var Interstitial_Splash: String = "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID"
        var Blocking_Native_Medium: String = ""
        var aftercall_Cut_Native_Advance: String = ""
        var isSettingModeChange: Boolean = true
    }

    var dialog: ProgressDialog? = null


    fun loadHomeBanner(activity: Activity, adID: String) {
        Log.d("TAG", "loadHomeBanner: ")

        // Marked as loading before the request goes out, so showHomeBanner keeps the layout
        // visible until a callback settles the flags.
        bannerLoading = true

        // Initialize a new AdView for the banner
        adView = AdView(activity.applicationContext)
        // Each call replaces the shared adView, so later pause, resume and show calls act on the
        // newest banner only.
        adView!!.setAdUnitId(adID)

        // Prepare an ad request
        val builder = AdRequest.Builder()
        val adRequest = builder.build()

        // Get the adaptive ad size and set it to the AdView
        val adSize = getAdSize(activity)
        adView!!.setAdSize(adSize)

        // Start loading the ad
        adView!!.loadAd(adRequest)

        // Set an ad listener to receive callbacks
        adView!!.setAdListener(object : AdListener() {
            // Both callbacks clear bannerLoading; showHomeBanner hides the layout only when it is
            // neither loading nor loaded.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Called when the ad fails to load
                val errorMessage = "Banner onAdFailedToLoad: " + loadAdError.message
                Log.d("TAG", errorMessage)

                bannerLoaded = false
                bannerLoading = false
            }

            override fun onAdLoaded() {
                // Called when the ad finishes loading successfully
                super.onAdLoaded()

                Log.d("TAG", "Banner onAdLoaded: ")

                bannerLoaded = true
                bannerLoading = false
            }
        })
    }




    /**
     * Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.75 gives
     * about 392.7 dp, truncated to 392.
     */
    private fun getAdSize(context: Activity): AdSize {
        // Get the screen width (exclude system UI elements like status bar)
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Calculate the ad width (full screen width in dp)
        val adWidth = widthPixels / density

        // Return the adaptive banner size based on screen width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth.toInt())
    }

    /**
     * Counts any active network that reports capabilities as online; it does not check
     * NET_CAPABILITY_INTERNET the way isInternetAvailable does.
     */
    fun isDeviceOnline(context: Context): Boolean {
        // Obtain the ConnectivityManager service instance from the system
        val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Get information about the currently active network
        val network = connMgr.activeNetwork                                    // Get the active network (represents the device's current network connection)
        val networkCapabilities = connMgr.getNetworkCapabilities(network) // Get details about the network's capabilities (e.g., Wi-Fi, cellular)

        // Check if network capabilities are available, indicating the device is online
        return networkCapabilities != null

    }

    /**
     * Does nothing when no banner has been created yet.
     */
    fun pauseBanner()
    {

        if (adView != null)
        {
            adView!!.pause()
        }


    }




    /**
     * Does nothing when no banner has been created yet.
     */
    fun resumeBanner()
    {

        if (adView != null)
        {
            adView!!.resume()
        }

    }





    fun showHomeBanner(container: FrameLayout, backgroundView: RelativeLayout) {
        if (adView != null) {
            // Check if the adView already has a parent, if so, remove it to avoid the IllegalStateException
            if (adView!!.parent != null) {
                val parentView = adView!!.parent as ViewGroup
                parentView.removeView(adView)
            }

            // Clear the container before adding the adView
            container.removeAllViews()
            container.addView(adView)


            // If ad is loaded or loading, show the ad layout
            if (bannerLoading || bannerLoaded) {
                container.visibility = View.VISIBLE
                backgroundView.visibility = View.VISIBLE
            } else {
                // Hide both layouts
                container.visibility = View.GONE
                backgroundView.visibility = View.GONE
            }
        } else {
            // Hide layout if adView is null
            container.visibility = View.GONE
        }
    }


}
