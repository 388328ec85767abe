/*
 * Drives app launch. onCreate installs a splash screen suited to the SDK level, checks the layout
 * and reads whether language selection is done. When online, it starts SpeedTestTask with a
 * DispatchLambda callback; otherwise it posts SplashStepRunnable step 0. It then creates a
 * SplashTimer. onPause flags the activity and cancels the timer, and a resume after a pause posts
 * step 1. initAds starts Mobile Ads and a remote config fetch at most once. callIntent picks the
 * next screen (language picker, intro or main) and finishes the splash, but does nothing while
 * paused.
 */
package com.soltetix.chating.mi.text.sms

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.receivers.MainActivityBase
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.example.interstitialexample.GoogleMobileAdsConsentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity
import app.dispatch.DispatchLambda
import app.speedtest.SpeedTestTask
import app.splash.AdInitCallback
import app.splash.AppSettings
import app.splash.RemoteConfigListener
import app.splash.SplashStepRunnable
import app.splash.SplashTimer
import startup.LegacySplashInstaller
import startup.ModernSplashInstaller
import analytics.Analytics
import androidx.viewbinding.ViewBindings as ViewLookup
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : MainActivityBase() {

    /**
     * Set in onPause and cleared in onResume. While it is true, callIntent refuses to navigate.
     */
    var paused = false
    @JvmField
    var languageDone = false
    @JvmField
    var timer: SplashTimer? = null
    @JvmField
    var consentManager: GoogleMobileAdsConsentManager? = null
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Guards initAds so its body runs once per instance, even if it is called repeatedly or from
     * several threads.
     */
    val started = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ModernSplashInstaller(this) else LegacySplashInstaller(
            this
        )).install()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Only the presence of imgSpals is checked; no reference to it is kept.
        if (ViewLookup.findChildViewById(view, R.id.imgSpals) as ImageView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgSpals))
        }
        setContentView(view as ConstraintLayout)
        Analytics.logEvent("SplashActivity", "onCreate")
        // Read once here. callIntent routes on this cached value rather than a fresh read.
        languageDone = Analytics.getBooleanPref(this, "isLanguageDone")
        this.getSharedPreferences("language_change", Context.MODE_PRIVATE).edit()
        if (AppSettings.isNetworkAvailable(this)) {
            SpeedTestTask(
                DispatchLambda(
                    this,
                    2
                )
            ).execute("https://www.google.co.in/")
        } else {
            runOnUiThread(SplashStepRunnable(this, 0))
        }
        timer = SplashTimer(this)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            // Only a resume that follows a pause posts step 1, so the first resume after onCreate
            // does nothing here.
            runOnUiThread(SplashStepRunnable(this, 1))
        }
    }

    override fun onBackPressed() {
        // Not calling super to disable
    }

    fun initAds() {
        // getAndSet returns the previous value. The first caller sees false and continues, and
        // every later caller sees true and returns.
        if (started.getAndSet(true)) return

        MobileAds.initialize(this, AdInitCallback())

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets each fetchAndActivate go to the server instead of
        // reusing cached values. The XML defaults apply until fetched values are activated, and
        // completion is reported to RemoteConfigListener.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        remoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig!!.setConfigSettingsAsync(configSettings)

        remoteConfig!!.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(this))
    }

    fun callIntent(it: String) {
        Log.e("aaaaaa", "callIntent: $it")

        // A call that arrives while paused is dropped, not queued.
        if (paused) {
            Log.e("aaaaaa", "Navigation stopped as activity is paused")
            return
        }

        // Example: languageDone false opens LanguageActivity with isFromSplash true. languageDone
        // true, with the intro enabled and isIntroDone false, opens IntroActivity. Any other case
        // opens MainActivity. Every branch finishes the splash, so back cannot return to it.
        if (!languageDone) {
            val intent = Intent(
                this,
                LanguageActivity::class.java
            ).putExtra("isFromSplash", true)
            this.startActivity(intent)
            finish()
        } else if (AppSettings.introEnabled) {
            if (!Analytics.getBooleanPref(
                    this,
                    "isIntroDone"
                )
            ) {
                this.startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else {
                this.startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            this.startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
