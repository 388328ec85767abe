package com.soltetix.chating.mi.text.sms.NewAds.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltetix.chating.mi.text.sms.NewAds.admob.AppOpenManager;
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApAdError;
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApInterstitialAd;
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.StatusAd;
import com.soltetix.chating.mi.text.sms.NewAds.application.AdUtils;
import com.soltetix.chating.mi.text.sms.R;

import ads.AdsConfig;

/**
 * Loads and shows the interstitial and banner ads for AdUtils, Navigator and BannerAdView. A load
 * that ends, loaded or not, clears AdUtils.isAdLoading, so the next click may start another one.
 */
public class MyAd {
    private static final MyAd INSTANCE = new MyAd();

    /** The unit of the last interstitial load, for the reload after a show. */
    private String interstitialUnit = "";

    public static MyAd getInstance() {
        return INSTANCE;
    }

    /** Starts loading an interstitial; the returned wrapper becomes ready when it has loaded. */
    public ApInterstitialAd getInterstitialAds(Context context, String adUnit) {
        interstitialUnit = adUnit;
        ApInterstitialAd apAd = new ApInterstitialAd(StatusAd.AD_LOADING);
        InterstitialAd.load(context, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdUtils.isAdLoading = false;
                apAd.setInterstitialAd(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdUtils.isAdLoading = false;
                apAd.setStatus(StatusAd.AD_LOAD_FAIL);
            }
        });
        return apAd;
    }

    /**
     * Shows the ad once the clicks counted in AdUtils have reached the interval; otherwise, or when
     * the ad is not ready, the caller goes on at once.
     */
    public void showInterstitialAdByTimes(Activity activity, ApInterstitialAd apAd, MyAdCallback callback, boolean reload) {
        if (apAd.isReady() && AdUtils.Ads_clike_count >= AdUtils.Click_interval) {
            AdUtils.Ads_clike_count = 0;
            forceShowInterstitial(activity, apAd, callback, reload);
        } else {
            callback.onNextAction();
        }
    }

    /**
     * Shows the ad now. It can be shown once, so the wrapper is emptied; with reload a new one is
     * loaded into AdUtils.mInterstitialAd when this one is done. The app-open ad stays off while
     * it is on screen. A premium user sees no ad.
     */
    public void forceShowInterstitial(Activity activity, ApInterstitialAd apAd, MyAdCallback callback, boolean reload) {
        InterstitialAd ad = apAd.getInterstitialAd();
        if (ad == null || AdsConfig.isPurchasedPremium) {
            callback.onNextAction();
            return;
        }
        apAd.setInterstitialAd(null);
        apAd.setStatus(StatusAd.AD_INIT);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.getInstance().disableAppResume();
                callback.onInterstitialShow();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenManager.getInstance().enableAppResume();
                reload(activity, reload);
                callback.onNextAction();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AppOpenManager.getInstance().enableAppResume();
                reload(activity, reload);
                callback.onAdFailedToShow(new ApAdError(adError));
            }
        });
        ad.show(activity);
    }

    private void reload(Context context, boolean reload) {
        if (reload && !AdUtils.isAdLoading) {
            AdUtils.isAdLoading = true;
            AdUtils.mInterstitialAd = getInterstitialAds(context, interstitialUnit);
        }
    }

    /**
     * Loads a banner into the activity's banner slot (layout_banner_control); on failure the slot
     * is hidden and the callback told. A premium user gets no banner.
     */
    public void loadBanner(Activity activity, String id, MyAdCallback callback) {
        FrameLayout container = activity.findViewById(R.id.banner_container);
        if (AdsConfig.isPurchasedPremium) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        float density = activity.getResources().getDisplayMetrics().density;
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                container.setVisibility(View.GONE);
                callback.onAdFailedToLoad(new ApAdError(loadAdError));
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
