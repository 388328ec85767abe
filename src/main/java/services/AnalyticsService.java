/*
 * Holds the views of an inflated native ad layout so that callers fill them without looking up ids
 * again. The lookups all happen once, in the constructor, and inflate is the only way to get an
 * instance.
 */
package services;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

/**
 * Views of R.layout.native_ad_media, the native ad with a media view that SwitchingCallback kind 13
 * fills: media, headline, body, call to action, icon and advertiser.
 */
public final class AnalyticsService {
    public final NativeAdView root;
    public final MediaView mediaView;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;
    public final ImageView icon;
    public final TextView advertiser;

    private AnalyticsService(NativeAdView root) {
        this.root = root;
        // findViewById returns null for an id that the layout lacks, so such a field stays null.
        this.mediaView = root.findViewById(R.id.mediaView);
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.callToAction = root.findViewById(R.id.callToAction);
        this.icon = root.findViewById(R.id.icon);
        this.advertiser = root.findViewById(R.id.advertiser);
    }

    public static AnalyticsService inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a NativeAdView. With no parent, the root gets
        // no layout params from a container.
        return new AnalyticsService((NativeAdView) inflater.inflate(R.layout.native_ad_media, null, false));
    }
}
