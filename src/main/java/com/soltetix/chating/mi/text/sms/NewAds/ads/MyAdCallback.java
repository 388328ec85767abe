package com.soltetix.chating.mi.text.sms.NewAds.ads;

import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApAdError;

/**
 * What MyAd tells its caller. onNextAction means the caller may go on (the ad was closed, or none
 * was shown); after a failed show only onAdFailedToShow comes, and the caller decides.
 */
public abstract class MyAdCallback {
    public void onNextAction() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onInterstitialShow() {
    }
}
