package com.google.firebase.crashlytics.internal.send;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHolder;

/**
 * A callback whose kind picks its job. Kind 7 (AdsInitListener): keeps the native ad loaded during
 * a call in NativeAdHolder, in place of the one held before. Kind 12: pads a view by the system
 * bars.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener, OnApplyWindowInsetsListener {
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

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
