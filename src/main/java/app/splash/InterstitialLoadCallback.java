/*
 * Receives the result of an interstitial ad load for two screens. Variant 0 is the language
 * screen, which keeps the ad in the shared AdState; any other value is the settings screen, which
 * keeps it in its own field. Success stores the ad and failure stores null. Both outcomes reset
 * the screen's pending-load flag to false.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int variant;
    /**
     * Must be a LanguageActivity for variant 0 and a SettingsActivity otherwise; the casts throw
     * on a mismatch.
     */
    public final BaseActivity owner;

    public InterstitialLoadCallback(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.owner = baseActivity;
    }

    /**
     * Called from both onAdLoaded branches; the null check throws before anything is stored if the
     * ad is null.
     */
    public final void storeAd(InterstitialAd ad) {
        switch (this.variant) {
            case 0:
                InterstitialAd interstitialAd = ad;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "ad");
                Log.d("TAG", "Ad was loaded.");
                // Stored statically, so LanguageClickListener on the language screen finds it
                // later and shows it.
                AdState.interstitialAd = interstitialAd;
                ((LanguageActivity) this.owner).interstitialRequested = false;
                return;

            default:
                InterstitialAd interstitialAd2 = ad;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd2, "ad");
                Log.d("TAG", "Ad was loaded.");
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                settingsActivity.interstitialAd = interstitialAd2;
                settingsActivity.adLoading = false;
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.variant) {
            case 0:
                LoadAdError adError2 = adError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError2, "adError");
                // Only the error message is logged.
                Log.d("TAG", adError2.getMessage());
                AdState.interstitialAd = null;
                ((LanguageActivity) this.owner).interstitialRequested = false;
                return;

            default:
                LoadAdError adError3 = adError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError3, "adError");
                Log.d("TAG", adError3.getMessage());
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                settingsActivity.interstitialAd = null;
                settingsActivity.adLoading = false;
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Both branches are identical because storeAd does the per-variant work.
        switch (this.variant) {
            case 0:
                storeAd(interstitialAd);
                return;

            default:
                storeAd(interstitialAd);
                return;
        }
    }
}
