package com.google.firebase.crashlytics.internal.send;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHolder;

/**
 * A callback whose kind picks its job. Kind 7 (AdsInitListener): keeps the native ad loaded during
 * a call in NativeAdHolder, in place of the one held before.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (NativeAdHolder.nativeAd != null) {
            NativeAdHolder.nativeAd.destroy();
        }
        NativeAdHolder.nativeAd = nativeAd;
    }
}
