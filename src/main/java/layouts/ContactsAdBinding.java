package layouts;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

/**
 * Views of R.layout.contacts_ad, the small native ad of the contacts, main and scheduled screens:
 * headline, body, call to action and icon.
 */
public final class ContactsAdBinding {
    public final NativeAdView root;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;
    public final ImageView icon;

    private ContactsAdBinding(NativeAdView root) {
        this.root = root;
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.callToAction = root.findViewById(R.id.callToAction);
        this.icon = root.findViewById(R.id.icon);
    }

    public static ContactsAdBinding inflate(LayoutInflater inflater) {
        return new ContactsAdBinding((NativeAdView) inflater.inflate(R.layout.contacts_ad, null, false));
    }
}
