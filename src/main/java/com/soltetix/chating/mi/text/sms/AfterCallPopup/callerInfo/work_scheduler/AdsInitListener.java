/*
 * Once the mobile ads SDK reports that initialization is complete, this starts one native ad load,
 * but only if AppSettings.canLoadAds allows it for the held context. The loaded native ad goes to
 * a NativeAdKeeper, and load events go to a NativeAdLoadListener.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.NativeAdKeeper;
import ads.NativeAdLoadListener;
import app.splash.AppSettings;

public final class AdsInitListener implements OnInitializationCompleteListener{

    public final Context context;

    public AdsInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        if (AppSettings.canLoadAds(context)) {
            AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            builder.forNativeAd(new NativeAdKeeper());
            // build() fixes the native handler and the listener, and loadAd sends one request
            // built from an AdRequest with no extra options.
            builder.withAdListener(new NativeAdLoadListener(context)).build().loadAd(new AdRequest.Builder().build());
        }
    }
}
