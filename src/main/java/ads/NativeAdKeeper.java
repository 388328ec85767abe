package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdsInitListener's native-ad callback: keeps the native ad loaded during a call in
 * NativeAdHolder, in place of the one held before.
 */
public final class NativeAdKeeper implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (NativeAdHolder.nativeAd != null) {
            NativeAdHolder.nativeAd.destroy();
        }
        NativeAdHolder.nativeAd = nativeAd;
    }
}
