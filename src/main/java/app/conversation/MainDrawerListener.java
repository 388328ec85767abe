package app.conversation;

import android.view.View;
import android.widget.RelativeLayout;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

import app.splash.AppSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each ad container's visibility depends on two things. One is whether its AppSettings text is
 * non-empty. The other is whether MainActivity has flagged it hidden.
 */
public final class MainDrawerListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final MainActivity activity;
    public MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }
    // Hides the ad layouts that are configured and not already hidden
    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainActivity mainActivity = this.activity;
        // An empty text makes the slot GONE, even when it is not flagged hidden. A non-empty
        // text uses INVISIBLE, which keeps the space it takes.
        if (AppSettings.nativeBannerAll.length() > 0) {
            if (!mainActivity.getRateDisabled()) {
                ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_viewsNative)).setVisibility(View.INVISIBLE);
            }
        } else {
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_viewsNative)).setVisibility(View.GONE);
        }
        if (AppSettings.bannerAll.length() > 0) {
            // This return only skips the banner step because that step comes last. Work added
            // below it would be skipped whenever bannerAdHidden is set.
            if (mainActivity.getAdsDisabled()) {
                return;
            }
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_views1)).setVisibility(View.INVISIBLE);
        } else {
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_views1)).setVisibility(View.GONE);
        }
    }
    // Shows the ad layouts that are configured and not already hidden
    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainActivity mainActivity = this.activity;
        if (AppSettings.nativeBannerAll.length() > 0) {
            // A set hidden flag leaves the current visibility untouched.
            if (!mainActivity.getRateDisabled()) {
                ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_viewsNative)).setVisibility(View.VISIBLE);
            }
        } else {
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_viewsNative)).setVisibility(View.GONE);
        }
        if (AppSettings.bannerAll.length() > 0) {
            if (mainActivity.getAdsDisabled()) {
                return;
            }
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_views1)).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) mainActivity.findViewById(R.id.relative_ads_views1)).setVisibility(View.GONE);
        }
    }
    /**
     * The offset is ignored. Only the view is null-checked.
     */
    @Override
    public final void onDrawerSlide(View view, float offset) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
