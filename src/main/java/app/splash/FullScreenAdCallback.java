/*
 * Reacts to an interstitial ad's full-screen lifecycle for three screens, chosen by variant: 0 the
 * language screen, 1 the splash screen, any other value the settings screen. Variant 0 and the
 * default clear the held ad, keep the shared AdsConfig flags adShowing and adDismissed current,
 * then move on. The language screen opens the intro screen, and settings closes itself. The splash
 * variant only calls the base handlers and passes a string code to callIntent, with a different
 * code for dismissal and for failure.
 */
package app.splash;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.SplashActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity;
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity;
import ads.AdsConfig;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int variant;
    /**
     * Cast inside each callback to the screen that matches variant; a mismatch throws
     * ClassCastException.
     */
    public final AppCompatActivity owner;

    public FullScreenAdCallback(AppCompatActivity activity, int i) {
        this.variant = i;
        this.owner = activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                Log.d("TAG", "Ad was dismissed.");
                // Clearing the shared reference means LanguageClickListener finds no ad on a later
                // done click and navigates directly.
                AdState.interstitialAd = null;
                AdsConfig.adDismissed = true;
                AdsConfig.adShowing = false;
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                // Intro is opened and the language screen is finished, so back does not return
                // here; the failure path below does the same.
                Intent intent = new Intent(languageActivity, IntroActivity.class);
                languageActivity.startActivity(intent);
                languageActivity.finish();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                SplashActivity splashActivity = (SplashActivity) this.owner;
                int i = SplashActivity.DEFAULT_VALUE;
                // Dismissal reports "13" and a failed show reports "14" to the same method.
                splashActivity.callIntent("13");
                return;
            default:
                Log.d("TAG", "Ad was dismissed.");
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                settingsActivity.interstitialAd = null;
                AdsConfig.adDismissed = true;
                AdsConfig.adShowing = false;
                // Settings closes only after dismissal; if the ad fails to show, the screen stays
                // open.
                settingsActivity.finish();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            case 0:
                AdError adError2 = adError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError2, "adError");
                Log.d("TAG", "Ad failed to show.");
                // On failure adDismissed is left unchanged; only adShowing is reset.
                AdState.interstitialAd = null;
                AdsConfig.adShowing = false;
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                Intent intent = new Intent(languageActivity, IntroActivity.class);
                languageActivity.startActivity(intent);
                languageActivity.finish();
                return;
            case 1:
                AdError adError3 = adError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError3, "adError");
                super.onAdFailedToShowFullScreenContent(adError3);
                SplashActivity splashActivity = (SplashActivity) this.owner;
                int i = SplashActivity.DEFAULT_VALUE;
                splashActivity.callIntent("14");
                return;
            default:
                AdError adError4 = adError;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError4, "adError");
                Log.d("TAG", "Ad failed to show.");
                ((SettingsActivity) this.owner).interstitialAd = null;
                AdsConfig.adShowing = false;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                Log.d("TAG", "Ad showed fullscreen content.");
                // The language and settings variants raise adShowing while the ad is up; the
                // dismissed and failed callbacks lower it again.
                AdsConfig.adShowing = true;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                return;
            default:
                Log.d("TAG", "Ad showed fullscreen content.");
                AdsConfig.adShowing = true;
                return;
        }
    }
}
