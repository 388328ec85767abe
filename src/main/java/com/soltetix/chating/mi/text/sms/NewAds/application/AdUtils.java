/*
 * Keeps shared static ad state for the app and gates user actions behind interstitial ads.
 * loadSplashInter fills langInterstitialAd, and showSplashInterAd later shows it once and clears
 * it, calling the caller's AdCallBack when the flow ends. ClickWithAds and ClickWithAdsMain wrap a
 * click action. When online, they show mInterstitialAd through MyAd if it is ready; otherwise they
 * start a single load and run the action at once. isInterAdsclick records that a first
 * interstitial has completed, and it switches both click methods into a different branch.
 */
package com.soltetix.chating.mi.text.sms.NewAds.application;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.soltetix.chating.mi.text.sms.CommonUtils;
import com.soltetix.chating.mi.text.sms.NewAds.admob.AppOpenManager;
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAd;
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAdCallback;
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApAdError;
import com.soltetix.chating.mi.text.sms.NewAds.ads.wrapper.ApInterstitialAd;

public class AdUtils {
   /**
    * Called once the splash ad flow ends, whether the ad was dismissed, failed to show, or was
    * never shown.
    */
   public interface AdCallBack {
        void onAdClosed();
    }

    public static boolean isAdLoaded;
    public static boolean LoadingAllData;
    public static boolean isAdLoading;
    public static int totalRequest;


    /**
     * Holds the splash interstitial between loadSplashInter and showSplashInterAd. It is null when
     * none is loaded or after one has been shown or has failed.
     */
    public static InterstitialAd langInterstitialAd = null;
    public static void loadSplashInter(Activity mainActivity) {

        // Only a null reference starts a request, so an ad that is already loaded is kept rather
        // than replaced.
        if (langInterstitialAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainActivity, new CommonUtils().Companion.getInterstitial_Splash(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.e("TAG", "Splash-Inter-onAdLoaded: ");
                    langInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("TAG", "Splash-Inter-onAdFailedToLoad: " + loadAdError.getMessage());
                    langInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Shows the splash ad only if one is loaded and the whole app process is at least STARTED.
     * Otherwise it calls onAdClosed right away, so the caller always moves on.
     */
    public static void showSplashInterAd(Activity mainActivity, @NonNull final AdUtils.AdCallBack adCallBack) {
        if (langInterstitialAd != null) {
            // The callback is attached before show so that the dismiss and failure paths can clear
            // the ad and resume the caller.
            langInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.

                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    AppOpenManager.getInstance().enableAppResume();
                     // Clearing the reference stops the same ad from being shown twice and lets
                     // loadSplashInter request a fresh one.
                     langInterstitialAd = null;
                    CommonUtils.Companion.setSplashAdShown(true);
                    adCallBack.onAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.

                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    langInterstitialAd = null;
                    adCallBack.onAdClosed();
                     AppOpenManager.getInstance().enableAppResume();
                    // On failure the splash-shown flag is set to false, whereas dismissal sets it
                    // to true.
                    CommonUtils.Companion.setSplashAdShown(false);
                    Log.e("TAG", "Splash-Inter-onAdFailedToShowFullScreenContent: "+ adError.getMessage());

                }

                // disableAppResume here is paired with enableAppResume in the dismiss and failure
                // callbacks, so the two calls bracket the time the ad is on screen.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    AppOpenManager.getInstance().disableAppResume();
                }
            });
            // ProcessLifecycleOwner reflects the whole app, so a backgrounded app skips showing.
            // The ad stays stored, with its callback attached, for a later call.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                langInterstitialAd.show(mainActivity);
                return;
            }
        }
        // Reached when no ad is loaded or the app is not in the foreground.
        adCallBack.onAdClosed();
    }

    public static NativeAd nativeAdMedium = null;
    public static NativeAd nativeAdSetting = null;
    public static NativeAd nativeAdLanguage = null;
    /**
     * Becomes true in onNextAction once a first interstitial has been shown from a click. After
     * that, ClickWithAds uses showInterstitialAdByTimes and ClickWithAdsMain stops showing ads.
     */
    public static boolean isInterAdsclick = false;
    /**
     * Starts as an empty wrapper, so isReady is false until MyAd supplies a wrapper that holds an
     * ad.
     */
    public static ApInterstitialAd mInterstitialAd = new ApInterstitialAd();
    /**
     * Starts at 4. It is incremented on online clicks that take the load path, and on every online
     * click once isInterAdsclick is true. In this file it is only logged.
     */
    public static int Ads_clike_count = 4;
    public static int Click_interval = 3;
    public static int Ads_first_click_inter = 1;

        public static int ads_first_click_interstitial = 1;

        /**
         * Runs interClick after an optional interstitial. Traced from a fresh start: the first
         * online click finds no ad ready, so the count goes to 5, a load starts, and the action
         * runs at once. A later click with the ad ready force-shows it, and the action waits for
         * onNextAction, which also sets isInterAdsclick. The click after that takes the else
         * branch, and the count goes to 6.
         */
        public static void ClickWithAds(Activity context, String adUnit, InterClick interClick) {
            Log.e("DT_TNV_LOG", "ClickWithAds: click count " + Ads_clike_count);
            Log.e("DT_TNV_LOG", "ClickWithAds: isInterAdsclick " + isInterAdsclick);

            // Offline clicks skip all ad logic and fall through to the action at the end.
            if (isOnline(context)) {
                if (!isInterAdsclick) {
                    Log.e("DT_TNV_LOG", "ClickWithAds: " + isInterAdsclick);
                        // With an ad ready, the action is deferred to the MyAd callback, and the
                        // early return stops it from also running below.
                        if (mInterstitialAd.isReady()) {
                            MyAd.getInstance().forceShowInterstitial(context, mInterstitialAd, new MyAdCallback() {
                                @Override
                                public void onNextAction() {
                                    isInterAdsclick = true;
                                    if (interClick != null) {
                                        interClick.ClickAds();
                                    }
                                }

                                @Override
                                public void onAdFailedToShow(ApAdError adError) {
                                    super.onAdFailedToShow(adError);
                                    Log.e("DT_TNV_LOG", "onAdFailedToShow:" + adError.getMessage());
                                }

                                @Override
                                public void onInterstitialShow() {
                                    super.onInterstitialShow();
                                    Log.e("DT_TNV_LOG", "onInterstitialShow");
                                }
                            }, false);
                            return;
                        }

                    Ads_clike_count++;
                    Log.e("DT_TNV_LOG", "ClickWithAdsssss: ilklgiliguilkguilk 6666 ");
                    // isAdLoading is set before the request, and while it stays true these methods
                    // start no further loads.
                    if (!isAdLoading) {
                        Log.e("DT_TNV_LOG", "loadAdInterstitial: splash click loading inter is ==> " + mInterstitialAd.isReady());
                        if (!mInterstitialAd.isReady()) {
                            isAdLoading = true;
                            // The field is replaced by whatever wrapper MyAd returns. It only
                            // counts as ready once that wrapper holds an InterstitialAd.
                            mInterstitialAd = MyAd.getInstance().getInterstitialAds(context, adUnit);
                        }
                    }
                    Log.e("DT_TNV_LOG", "onClick:Noready ");
                    // The user is not kept waiting for the load: the action runs immediately.
                    if (interClick != null) {
                        interClick.ClickAds();
                    }

                    return;
                } else {
                    // Counted before the empty-unit check, so this branch counts every online
                    // click, including those that show an ad.
                    Ads_clike_count++;
                    // With an empty ad unit there is nothing to load or show, so the action runs
                    // directly.
                    if (adUnit.isEmpty()) {
                        if (interClick != null) {
                            interClick.ClickAds();
                        }
                        return;
                    }
                    if (mInterstitialAd.isReady()) {
                        // After the first ad, showing goes through showInterstitialAdByTimes
                        // rather than a forced show, and any limit on frequency is left to MyAd.
                        MyAd.getInstance().showInterstitialAdByTimes(context, mInterstitialAd, new MyAdCallback() {
                            @Override
                            public void onNextAction() {
                                isInterAdsclick = true;
                                if (interClick != null) {
                                    interClick.ClickAds();
                                }
                            }

                            @Override
                            public void onAdFailedToShow(ApAdError adError) {
                                super.onAdFailedToShow(adError);
                                Log.e("DT_TNV_LOG", "onAdFailedToShow:" + adError.getMessage());
                            }

                            @Override
                            public void onInterstitialShow() {
                                super.onInterstitialShow();
                                Log.e("DT_TNV_LOG", "onInterstitialShow");
                            }
                        }, false);
                        return;
                    }
                    Log.e("DT_TNV_LOG", "ClickWithAdsssss: ilklgiliguilkguilk 6666 ");
                    if (!isAdLoading) {
                        Log.e("DT_TNV_LOG", "loadAdInterstitial: splash click loading inter is ==> " + mInterstitialAd.isReady());
                        if (!mInterstitialAd.isReady()) {
                            isAdLoading = true;
                            mInterstitialAd = MyAd.getInstance().getInterstitialAds(context, adUnit);
                        }
                    }
                    Log.e("DT_TNV_LOG", "onClick:Noready ");
                    if (interClick != null) {
                        interClick.ClickAds();
                    }

                    return;
                }

            }
            if (interClick != null) {
                interClick.ClickAds();
            }
        }

        /**
         * Matches the first-ad path of ClickWithAds, with two differences. A failed show still
         * runs the action, and once isInterAdsclick is true the action always runs with no ad.
         */
        public static void ClickWithAdsMain(Activity context, String adUnit, InterClick interClick) {
            Log.e("DT_TNV_LOG", "ClickWithAds: click count " + Ads_clike_count);
            Log.e("DT_TNV_LOG", "ClickWithAds: isInterAdsclick "+ isInterAdsclick);
            if (isOnline(context)) {
                if (!isInterAdsclick) {
                    Log.e("DT_TNV_LOG", "ClickWithAds: "+ isInterAdsclick);


                    if (mInterstitialAd.isReady()) {
                        MyAd.getInstance().forceShowInterstitial(context, mInterstitialAd, new MyAdCallback() {
                            @Override
                            public void onNextAction() {
                                isInterAdsclick = true;
                                if (interClick != null) {
                                    interClick.ClickAds();
                                }
                            }

                            @Override
                            public void onAdFailedToShow(ApAdError adError) {
                                // Unlike ClickWithAds, a failure to show still runs the action, so
                                // the click is not lost.
                                super.onAdFailedToShow(adError);
                                if (interClick != null) {
                                    interClick.ClickAds();
                                }
                                Log.e("DT_TNV_LOG", "onAdFailedToShow:" + adError.getMessage());
                            }

                            @Override
                            public void onInterstitialShow() {
                                super.onInterstitialShow();
                                Log.e("DT_TNV_LOG", "onInterstitialShow");
                            }
                        }, false);
                        return;
                    }

                    Ads_clike_count++;
                    Log.e("DT_TNV_LOG", "ClickWithAdsssss: ilklgiliguilkguilk 6666 ");
                    if (!isAdLoading) {
                        Log.e("DT_TNV_LOG", "loadAdInterstitial: splash click loading inter is ==> " + mInterstitialAd.isReady());
                        if (!mInterstitialAd.isReady()) {
                            isAdLoading = true;
                            mInterstitialAd = MyAd.getInstance().getInterstitialAds(context, adUnit);
                        }
                    }
                    Log.e("DT_TNV_LOG", "onClick:Noready ");
                    if (interClick != null) {
                        interClick.ClickAds();
                    }

                    return;

                } else {
                    // Once a first ad has been shown, this method never shows or loads another.
                    if (interClick != null) {
                        interClick.ClickAds();
                    }
                    return;
                }

            }
            if (interClick != null) {
                interClick.ClickAds();
            }
        }

        public interface InterClick {
            void ClickAds();
        }

    public static boolean isInterSplshAdLoaded = false;

    /**
     * Reports whether the active network is connected or connecting. It returns false when there
     * is no active network.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
}
