package com.soltetix.chating.mi.text.sms.introscreen

import android.os.Bundle
import android.view.View
import app.listeners.ClickListener
import app.splash.AppSettings
import app.splash.BannerAdListener
import app.splash.BaseActivity
import analytics.Analytics
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.databinding.ActivityIntroBinding

/**
 * The intro pages (also named intro.IntroActivity): three pages with dots; Next goes a page on and,
 * on the last page, saves "isIntroDone" and opens the main screen (ClickListener's intro branch).
 * Below them the intro's native ad (SwitchingCallback, BannerAdListener: "Ad loading…" until it
 * loads, the ad row gone when it fails), requested only with ads on and an intro ad unit set.
 */
class IntroActivity : BaseActivity() {

    @JvmField
    var nativeAd: NativeAd? = null
    lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Analytics.logEvent("IntroActivity", "onCreate")
        binding.viewPagerIntro.adapter = IntroPagerAdapter(this)
        binding.wormDotsIndicator.setViewPager2(binding.viewPagerIntro)
        binding.tvNext.setOnClickListener(ClickListener(-1, binding.viewPagerIntro, this))
        if (AppSettings.isAdsEnabled(this) && AppSettings.nativeBannerIntro.isNotEmpty()) {
            AdLoader.Builder(this, AppSettings.nativeBannerIntro).forNativeAd(SwitchingCallback(this, 5))
                .withAdListener(BannerAdListener(this, 5)).build().loadAd(AdRequest.Builder().build())
        } else {
            binding.rlAdsLAyout.visibility = View.GONE
        }
    }
}
