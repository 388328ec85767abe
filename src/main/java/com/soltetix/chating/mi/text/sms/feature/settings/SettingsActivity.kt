package com.soltetix.chating.mi.text.sms.feature.settings

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The settings screen. For now its layout alone: the screen's issue fills it.
 */
class SettingsActivity : BaseActivity() {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
    }
}
