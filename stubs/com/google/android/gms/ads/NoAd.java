// Part of the Google Mobile Ads stand-in: no ad is ever served here, so every load ends in its
// failure callback, posted to the main thread as the SDK does (callers may register their
// listener right after starting the load).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    /** The SDK's code for a request that could not reach the ad server. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private NoAd() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad: ads are not served in this build",
                "com.google.android.gms.ads");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <AdT> void fail(AdLoadCallback<AdT> callback) {
        post(() -> callback.onAdFailedToLoad(error()));
    }
}
