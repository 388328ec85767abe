// Stand-in for the Google Mobile Ads SDK: the native ad loader. No ad is served: loadAd reports a
// failed load to the builder's AdListener, unless a test has handed the loader a native ad to
// serve (servedNativeAd), which then goes to the native-ad listener and the AdListener hears that
// an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** The native ad the next load serves; only a test sets it (the stand-in serves none). */
    public static NativeAd servedNativeAd;

    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(AdListener adListener, NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.adListener = adListener;
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = servedNativeAd;
        servedNativeAd = null;
        NoAd.post(() -> {
            if (ad != null && nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(NoAd.error());
            }
        });
    }

    public static class Builder {
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener, nativeAdListener);
        }
    }
}
