/*
 * A RelativeLayout that fills itself from the layout_banner_control layout whichever of its four
 * constructors is used, so it works when built in code or inflated from XML. The constructors that
 * take an AttributeSet pass it to init(attrs), which only calls init(). loadBanner hands the
 * banner request to the MyAd singleton and does not pass this view along with it.
 */
package com.soltetix.chating.mi.text.sms.NewAds.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAd;
import com.soltetix.chating.mi.text.sms.NewAds.ads.MyAdCallback;
import com.soltetix.chating.mi.text.sms.R;

public class BannerAdView extends RelativeLayout {
    public BannerAdView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children straight into this layout, so
        // they share its bounds and position.
        View.inflate(getContext(), R.layout.layout_banner_control,this);
    }


    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        init();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private String TAG = "aabanerrr";

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void loadBanner(Activity activity, String id, MyAdCallback callback) {
        // Forwards the activity, unit id and callback unchanged. Any placement of the loaded
        // banner is left to MyAd, since this view is not passed.
        MyAd.getInstance().loadBanner(activity, id, callback);
    }

}
