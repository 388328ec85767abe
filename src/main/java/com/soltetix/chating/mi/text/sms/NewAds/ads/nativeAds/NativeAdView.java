package com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The screens' native-ad slot (MyAdNativeAds1 in their layouts). Nothing loads an ad into it, so
 * it stays an empty container.
 */
public class NativeAdView extends RelativeLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
