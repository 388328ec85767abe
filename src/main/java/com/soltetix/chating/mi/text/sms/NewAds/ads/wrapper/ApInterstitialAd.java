/*
 * Holds one interstitial ad alongside the inherited status. Storing an ad through the constructor
 * or the setter also marks the status AD_LOADED.
 */
package com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ApInterstitialAd extends ApAdBase {
    private InterstitialAd interstitialAd;
    public ApInterstitialAd() {}

    public ApInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        status = StatusAd.AD_LOADED;
    }

    public ApInterstitialAd(StatusAd status) {
        super(status);
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on holding an ad, not on the status. For example, new
        // ApInterstitialAd(StatusAd.AD_LOADED) still reports not ready.
        return interstitialAd != null;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        status = StatusAd.AD_LOADED;
    }
}
