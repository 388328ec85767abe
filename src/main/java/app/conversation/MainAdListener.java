/*
 * AdMob listener for MainActivity with two behaviours picked by the variant given at construction.
 * Variant 0 logs each event under the "AdMob" tag, records clicks in AdsConfig, and passes false
 * to ViewUtils.setVisible for the ll_ad container both when an ad loads and when it fails. Any
 * other variant records clicks through AppSettings, hides the native-banner loader layout on
 * failure, and passes false for the banner include on load. Each callback calls the superclass
 * first, except the failure callback for non-zero variants.
 */
package app.conversation;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

import ads.AdsConfig;
import app.receivers.MainActivityBase;
import app.splash.AppSettings;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainAdListener extends AdListener{
    /**
     * Only 0 selects the first behaviour. Every other value, negative ones included, selects the
     * second.
     */
    public final int variant;
    public final MainActivity activity;
    public MainAdListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                AdsConfig.Companion.setClicked(true);
                Log.d("AdMob", "Ad clicked");
                return;
            default:
                super.onAdClicked();
                AppSettings.Companion.e(true);
                return;
        }
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (this.variant) {
            case 0:
                super.onAdClosed();
                Log.d("AdMob", "Ad closed");
                return;
            default:
                super.onAdClosed();
                return;
        }
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        int variant = this.variant;
        MainActivityBase mainActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToLoad(adError);
                // A missing ll_ad is tolerated here, while onAdLoaded's
                // checkNotNullExpressionValue throws when the same view is absent.
                LinearLayout linearLayout = (LinearLayout) mainActivity.findViewById(R.id.ll_ad);
                if (linearLayout != null) {
                    ViewUtils.setVisible(linearLayout, false);
                }
                Log.e("AdMob", "Ad failed to load: " + adError.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "loadAdError");
                ((RelativeLayout) mainActivity.findViewById(R.id.layout_native_ads_banner_loader)).setVisibility(View.GONE);
                return;
        }
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        int variant = this.variant;
        MainActivityBase mainActivity = this.activity;
        switch (variant) {
            case 0:
                super.onAdLoaded();
                Log.d("AdMob", "Ad loaded");
                View adLayout = mainActivity.findViewById(R.id.ll_ad);
                Intrinsics.checkNotNullExpressionValue(adLayout, "findViewById(...)");
                // With this, a loaded ad and a failed one both end with ll_ad passed false.
                ViewUtils.setVisible(adLayout, false);
                return;
            default:
                super.onAdLoaded();
                View bannerLayout = mainActivity.findViewById(R.id.include_native_ads_banner_app);
                Intrinsics.checkNotNullExpressionValue(bannerLayout, "findViewById(...)");
                ViewUtils.setVisible(bannerLayout, false);
                // Logged at error level under its own tag, unlike the debug-level "AdMob" logs of
                // variant 0.
                Log.e("TAG_JJJJJ", "onAdLoaded: ");
                return;
        }
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.variant) {
            case 0:
                super.onAdOpened();
                Log.d("AdMob", "Ad opened");
                return;
            default:
                super.onAdOpened();
                return;
        }
    }
}
