/*
 * Exercises the interstitial path, whose state lives in static fields of AdUtils and AdsConfig.
 * ClickWithAds runs the click's action at once and starts a load when no ad is ready.
 * MyAd.showInterstitialAdByTimes shows a ready ad only when the click counter reaches
 * Click_interval, and never to premium users; until the ad is dismissed it holds back
 * onNextAction. A fake InterstitialAd counts shows and keeps its content callback so a test can
 * dismiss it by hand.
 */
package com.soltetix.chating.mi.text.sms.NewAds

import android.app.Activity
import ads.AdsConfig
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAd
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAdCallback
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApInterstitialAd
import com.soltetix.chating.mi.text.sms.NewAds.application.AdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdPlumbingTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The flags are static, so setUp resets them before each test; an ApInterstitialAd with no
        // ad inside means none is ready.
        AdUtils.mInterstitialAd = ApInterstitialAd()
        AdUtils.isAdLoading = false
        AdUtils.isInterAdsclick = false
        AdsConfig.isAdEnabled = false
        AdsConfig.isPurchasedPremium = false
    }

    @Test
    fun clickWithoutAdGoesOnAndAFailedLoadLetsTheNextClickLoadAgain() {
        var clicks = 0
        // With no ready ad, the action runs at once and a load begins.
        AdUtils.ClickWithAds(activity, "unit") { clicks++ }
        assertEquals(1, clicks)
        assertTrue(AdUtils.isAdLoading)

        // Once the queued load ends without an ad, isAdLoading clears and nothing is ready, so the
        // next click starts another load.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdUtils.isAdLoading)
        assertFalse(AdUtils.mInterstitialAd.isReady)

        AdUtils.ClickWithAds(activity, "unit") { clicks++ }
        assertEquals(2, clicks)
        assertTrue(AdUtils.isAdLoading)
    }

    @Test
    fun readyInterstitialShowsOnlyAtTheIntervalAndKeepsTheAppOpenAdAwayWhileOnScreen() {
        val ad = FakeInterstitial()
        AdUtils.mInterstitialAd = ApInterstitialAd(ad)
        var next = 0
        val callback = object : MyAdCallback() {
            override fun onNextAction() {
                next++
            }
        }

        // One below the interval: the callback runs at once and the ad is not shown.
        AdUtils.Ads_clike_count = AdUtils.Click_interval - 1
        MyAd.getInstance().showInterstitialAdByTimes(activity, AdUtils.mInterstitialAd, callback, false)
        assertEquals(1, next)
        assertEquals(0, ad.shown)

        // At the interval the ad shows. While it is on screen, isAdEnabled is true, onNextAction
        // waits and the wrapper no longer reports ready.
        AdUtils.Ads_clike_count = AdUtils.Click_interval
        MyAd.getInstance().showInterstitialAdByTimes(activity, AdUtils.mInterstitialAd, callback, false)
        assertEquals(1, ad.shown)
        assertTrue(AdsConfig.isAdEnabled)
        assertEquals(1, next)
        assertFalse(AdUtils.mInterstitialAd.isReady)

        // Dismissing the ad runs the deferred next action and clears isAdEnabled.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(2, next)
        assertFalse(AdsConfig.isAdEnabled)
    }

    @Test
    fun premiumUserSeesNoInterstitialAndGoesOn() {
        val ad = FakeInterstitial()
        AdUtils.mInterstitialAd = ApInterstitialAd(ad)
        // The counter is at the interval, so only the premium flag keeps the ad from showing.
        AdUtils.Ads_clike_count = AdUtils.Click_interval
        AdsConfig.isPurchasedPremium = true
        var next = 0
        MyAd.getInstance().showInterstitialAdByTimes(activity, AdUtils.mInterstitialAd, object : MyAdCallback() {
            override fun onNextAction() {
                next++
            }
        }, true)
        assertEquals(0, ad.shown)
        assertEquals(1, next)
    }

    private class FakeInterstitial : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        var shown = 0

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }

        /**
         * show() calls onAdShowedFullScreenContent itself, so the code's reaction to a shown ad
         * runs within the same call.
         */
        override fun show(activity: Activity) {
            shown++
            callback!!.onAdShowedFullScreenContent()
        }
    }
}
