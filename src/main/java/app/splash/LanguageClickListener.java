/*
 * Handles the two buttons of the language screen, chosen by variant: 0 is back, and any other
 * value is done. Done needs a selected language code. On the first completion it records a flag,
 * saves and applies the language, then shows a loaded interstitial or goes on to the intro or main
 * screen. Later completions only save and apply the language, return RESULT_OK and finish.
 */
package app.splash;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity;
import app.util.ViewUtils;
import analytics.Analytics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int variant;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.variant = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                int i = LanguageActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = LanguageActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent("LanguageActivity", "doneClick");
                // An empty code means no row has been picked yet; the screen stays open and a
                // short toast is shown.
                if (activity.selectedLanguage.length() <= 0) {
                    Toast.makeText(activity, "Please Select Language", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The isLanguageDone flag separates a later completion, which returns RESULT_OK
                // (-1) to the starting screen, from the first completion.
                if (Analytics.isFlagSet(activity, "isLanguageDone")) {
                    Analytics.saveLanguage(activity, activity.selectedLanguage);
                    if (!(activity.selectedLanguage.length() > 0)) {
                        activity.setResult(-1, new Intent());
                        activity.finish();
                        return;
                    }
                    ViewUtils.setLocale(activity, activity.selectedLanguage);
                    activity.setResult(-1, new Intent());
                    activity.finish();
                    return;
                }
                // The flag is set before navigating, so the next done click takes the branch
                // above.
                Analytics.setFlag(activity, "isLanguageDone");
                Analytics.saveLanguage(activity, activity.selectedLanguage);
                ViewUtils.setLocale(activity, activity.selectedLanguage);
                InterstitialAd interstitialAd = AdState.interstitialAd;
                if (interstitialAd != null) {
                    // Navigation is left to FullScreenAdCallback variant 0, which opens intro on
                    // dismissal or on a failed show; this screen is not finished here.
                    interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity, 0));
                    InterstitialAd interstitialAd2 = AdState.interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(activity);
                        return;
                    }
                    return;
                } else if (AppSettings.showIntro) {
                    Intent intent = new Intent(activity, IntroActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                } else {
                    Intent intent2 = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent2);
                    activity.finish();
                    return;
                }
        }
    }
}
