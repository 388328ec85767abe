/*
 * Ad-event listener for banner ads, shared by six screens; the variant number picks which screen
 * the owner is and how owner is cast. A click passes true to setAdEnabled on the shared AdState
 * controller. A load failure hides that screen's ad container, and a successful load hides the
 * label view. Variants 0, 1, 3 and the default cast the owner to an activity and look views up
 * directly. Variants 2 and 4 cast to hosts whose getView can return null, so those paths check for
 * null before touching a view.
 */
package app.splash;

import com.soltetix.chating.mi.text.sms.R;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity;
import app.reactive.wrappers.WrapperHost;
import app.conversation2.AdapterHost;
import app.util.ViewUtils;

public final class BannerAdListener extends AdListener {
    /**
     * Mapping: 0 language screen, 1 contacts, 2 AdapterHost, 3 scheduled, 4 WrapperHost, any other
     * value the intro screen. For example, new BannerAdListener(contactsActivity, 1) casts owner
     * to ContactsActivity in each callback.
     */
    public final int variant;
    /**
     * Kept as a LifecycleOwner and cast inside each callback; its real type must agree with
     * variant, or the cast throws ClassCastException.
     */
    public final LifecycleOwner owner;

    public BannerAdListener(LifecycleOwner lifecycleOwner, int i) {
        this.variant = i;
        this.owner = lifecycleOwner;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // All six branches do the same thing: call the base handler, then set the shared flag. The
        // variant has no effect here.
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
            case 1:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
            case 2:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
            case 3:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
            case 4:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
            default:
                super.onAdClicked();
                AdState.controller.setAdEnabled(true);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure each screen hides its banner container, so no empty ad space is left behind.
        // Ids R.id.relative_ads_viewsNative and R.id.relative_ads_views1 are shared by the screens in the same way.
        switch (this.variant) {
            case 0:
                LoadAdError loadAdError2 = loadAdError;
                // The null check throws if the error is null, before any view is touched; every
                // branch starts this way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError2, "loadAdError");
                // The language screen's container has its own id, rlAdsNative, and is hidden by
                // passing false to ViewUtils.setViewVisibility.
                View findViewById = ((LanguageActivity) this.owner).findViewById(R.id.rlAdsNative);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById, false);
                return;
            case 1:
                LoadAdError loadAdError3 = loadAdError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError3, "loadAdError");
                ((ContactsActivity) this.owner).findViewById(R.id.relative_ads_viewsNative).setVisibility(View.GONE);
                return;
            case 2:
                LoadAdError loadAdError4 = loadAdError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError4, "loadAdError");
                // A null view, or a layout without relative_ads_views1, makes the callback return
                // with nothing hidden.
                View view = ((AdapterHost) this.owner).getView();
                if (view == null) {
                    return;
                }
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_ads_views1);
                if (relativeLayout == null) {
                    return;
                }
                ViewUtils.setViewVisibility(relativeLayout, false);
                return;
            case 3:
                LoadAdError loadAdError5 = loadAdError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError5, "loadAdError");
                ((ScheduledActivity) this.owner).findViewById(R.id.relative_ads_viewsNative).setVisibility(View.GONE);
                return;
            case 4:
                LoadAdError loadAdError6 = loadAdError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError6, "loadAdError");
                View view3 = ((WrapperHost) this.owner).getView();
                // Same result as variant 2, written with a pre-set null so that one check covers
                // both a missing view and a missing container.
                RelativeLayout layout = null;
                if (view3 != null) {
                    layout = (RelativeLayout) view3.findViewById(R.id.relative_ads_views1);
                }
                if (layout == null) {
                    return;
                }
                layout.setVisibility(View.GONE);
                return;
            default:
                LoadAdError loadAdError7 = loadAdError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError7, "loadAdError");
                // The intro screen uses the rlAdsLAyout id; checkNotNullExpressionValue throws if
                // that id is not in the current layout.
                View findViewById2 = ((IntroActivity) this.owner).findViewById(R.id.rlAdsLAyout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById2, false);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // On success every variant hides the view with id R.id.tvLabelAd and leaves the banner
        // container visible. Variants 2 and 4 look it up through a view that may be null, and then
        // do nothing.
        switch (this.variant) {
            case 0:
                // Each branch calls the base handler first, then hides the label.
                super.onAdLoaded();
                View findViewById = ((LanguageActivity) this.owner).findViewById(R.id.tvLabelAd);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById, false);
                return;
            case 1:
                super.onAdLoaded();
                View findViewById2 = ((ContactsActivity) this.owner).findViewById(R.id.tvLabelAd);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById2, false);
                // Variants 1 and 3 also write an error-level log entry on each load.
                Log.e("TAG_JJJJJ", "onAdLoaded: ");
                return;
            case 2:
                super.onAdLoaded();
                View view = ((AdapterHost) this.owner).getView();
                if (view == null) {
                    return;
                }
                // Here the label is cast to LinearLayout, while the activity variants treat it as
                // a plain View. The layout behind these hosts must use that type, or the cast
                // throws.
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tvLabelAd);
                if (linearLayout == null) {
                    return;
                }
                ViewUtils.setViewVisibility(linearLayout, false);
                return;
            case 3:
                super.onAdLoaded();
                View findViewById3 = ((ScheduledActivity) this.owner).findViewById(R.id.tvLabelAd);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById3, false);
                Log.e("TAG_JJJJJ", "onAdLoaded: ");
                return;
            case 4:
                super.onAdLoaded();
                View view3 = ((WrapperHost) this.owner).getView();
                if (view3 == null) {
                    return;
                }
                LinearLayout linearLayout3 = (LinearLayout) view3.findViewById(R.id.tvLabelAd);
                if (linearLayout3 == null) {
                    return;
                }
                ViewUtils.setViewVisibility(linearLayout3, false);
                return;
            default:
                super.onAdLoaded();
                View findViewById4 = ((IntroActivity) this.owner).findViewById(R.id.tvLabelAd);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                ViewUtils.setViewVisibility(findViewById4, false);
                return;
        }
    }
}
