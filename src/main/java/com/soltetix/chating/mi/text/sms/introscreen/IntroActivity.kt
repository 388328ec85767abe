package com.soltetix.chating.mi.text.sms.introscreen

import android.os.Bundle
import app.splash.BaseActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.R

/**
 * The intro pages (also named intro.IntroActivity). For now its layout alone: the screen's issue
 * fills it.
 */
class IntroActivity : BaseActivity() {

    @JvmField
    var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }
}
