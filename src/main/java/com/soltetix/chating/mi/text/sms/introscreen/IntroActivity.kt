package com.soltetix.chating.mi.text.sms.introscreen

import android.os.Bundle
import app.listeners.ClickListener
import app.splash.BaseActivity
import analytics.Analytics
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.databinding.ActivityIntroBinding

/**
 * The intro pages (also named intro.IntroActivity): three pages with dots; Next goes a page on and,
 * on the last page, saves "isIntroDone" and opens the main screen (ClickListener's intro branch).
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
    }
}
