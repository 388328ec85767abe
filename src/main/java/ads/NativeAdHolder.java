package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad preloaded during a call (AdsInitListener), kept for the screens after the call.
 */
public final class NativeAdHolder {
    public static NativeAd nativeAd;

    private NativeAdHolder() {
    }
}
