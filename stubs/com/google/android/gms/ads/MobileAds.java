// Stand-in for the Google Mobile Ads SDK: initialisation completes at once (posted to the main
// thread), with nothing to initialise.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        NoAd.post(() -> listener.onInitializationComplete(status));
    }
}
