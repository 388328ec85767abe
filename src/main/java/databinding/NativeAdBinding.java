/*
 * Inflates the native_ad layout and looks up its five child views by id once, in the private
 * constructor, so callers get typed fields. inflate is the only way to build one. The root is cast
 * to NativeAdView, so the layout's top element must be that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

/**
 * Views of R.layout.native_ad, a native ad with headline, body, call to action, icon and
 * advertiser.
 */
public final class NativeAdBinding {
    public final NativeAdView root;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;
    public final ImageView icon;
    public final TextView advertiser;

    private NativeAdBinding(NativeAdView root) {
        this.root = root;
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.callToAction = root.findViewById(R.id.callToAction);
        this.icon = root.findViewById(R.id.icon);
        this.advertiser = root.findViewById(R.id.advertiser);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a container.
        return new NativeAdBinding((NativeAdView) inflater.inflate(R.layout.native_ad, null, false));
    }
}
