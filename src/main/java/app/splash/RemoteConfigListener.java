/*
 * Handles the end of a remote config fetch on the splash screen and decides how the splash goes
 * on. A failed fetch only starts the activity's countdown. A successful fetch takes one of three
 * paths. When Ads_status is false it clears the ad unit ids and exits at once. When Ads_Redirect
 * is set it sends the user to another app. Otherwise it copies every ad id and flag into the
 * shared AppSettings fields, requests the splash app open ad and starts the countdown that
 * SplashTimer polls.
 */
package app.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.soltetix.chating.mi.text.sms.SplashActivity;

import java.util.List;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public RemoteConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity activity = this.activity;
        // On a failed task (offline) nothing is changed here: the defaults stay and the timer
        // routes on.
        if (!task.isSuccessful()) {
            if (activity.timer != null) {
                activity.timer.start();
            }
        } else {
            FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
            if (remoteConfig.getBoolean("Ads_status")) {
                String redirect = activity.remoteConfig.getString("Ads_Redirect");
                AppSettings.adsRedirect = redirect;
                // A non-empty Ads_Redirect turns on redirect mode, and the value is then used as a
                // package name to launch or to look up on the Play Store.
                if (redirect.length() > 0) {
                    // Ads are redirected to another app: clear all ad unit ids.
                    AppSettings.interstitialAll = "";
                    AppSettings.nativeLanguage = "";
                    AppSettings.nativeBannerAll = "";
                    AppSettings.appOpenResume = "";
                    AppSettings.appOpenSplash = "";
                    AppSettings.appOpenCompose = "";
                    AppSettings.bannerAll = "";
                    String redirectPackage = AppSettings.adsRedirect;
                    PackageManager packageManager = activity.getPackageManager();
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, so an app that is not installed falls through to the store page.
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(redirectPackage);
                    if (launchIntent != null) {
                        // Only activities that accept the default category count as launchable.
                        List<ResolveInfo> activities = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (!activities.isEmpty()) {
                            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(AppSettings.adsRedirect));
                            // The return after finish keeps the store fallback below from also
                            // opening.
                            activity.finish();
                            return;
                        }
                    }
                    // Target app not installed: open its store page instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppSettings.adsRedirect)));
                    activity.finish();
                } else {
                    // In normal mode every ad id and show flag is copied before any ad is
                    // requested, because the load call below and SplashTimer both read these
                    // fields.
                    AppSettings.appOpenSplash = activity.remoteConfig.getString("Appopen_Splash");
                    AppSettings.appOpenResume = activity.remoteConfig.getString("Appopen_Resume");
                    AppSettings.appOpenCompose = activity.remoteConfig.getString("Appopen_Compose");
                    AppSettings.interstitialAll = activity.remoteConfig.getString("Interstitial_All");
                    AppSettings.interstitialLanguage = activity.remoteConfig.getString("Interstitial_Language");
                    AppSettings.bannerAll = activity.remoteConfig.getString("Banner_All");
                    AppSettings.nativeLanguage = activity.remoteConfig.getString("Native_Language");
                    AppSettings.nativeBannerAll = activity.remoteConfig.getString("Native_Banner_All");
                    AppSettings.nativeBannerIntro = activity.remoteConfig.getString("Native_Banner_Intro");
                    AppSettings.showAppOpenSplash = activity.remoteConfig.getBoolean("IsShowAppOpenSplash");
                    AppSettings.showLanguageInter = activity.remoteConfig.getBoolean("IsShowLanguageInter");
                    AppSettings.showIntro = activity.remoteConfig.getBoolean("IsShowIntro");
                    AppSettings.overlayCompulsory = activity.remoteConfig.getBoolean("IsOverlayCompulsory");
                    // If the splash ad is off or has no unit id, nothing is requested. With the
                    // flag off, the timer's first tick exits through step 3. With an empty id no
                    // ad ever arrives, so onFinish exits after 4 s unless languageDone is false.
                    if (AppSettings.showAppOpenSplash && AppSettings.appOpenSplash.length() > 0) {
                        if (AppSettings.appOpenSplash.length() > 0) {
                            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(activity);
                            AdRequest request = new AdRequest.Builder().build();
                            // The result arrives later in AppOpenLoadCallback, which either stores
                            // the ad for the timer to show or cancels the timer and exits with tag
                            // "22".
                            AppOpenAd.load(activity, AppSettings.appOpenSplash, request, 1, loadCallback);
                        } else {
                            CountDownTimer timer = activity.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            activity.callIntent("25");
                        }
                    }
                    // The countdown starts without waiting for the load, so the ad has to arrive
                    // within the timer's 4 s window to be shown.
                    CountDownTimer timer = activity.timer;
                    if (timer != null) {
                        timer.start();
                    }
                }
            } else {
                // With ads switched off the ad unit ids are blanked, and the countdown is
                // cancelled so it cannot fire after this exit with tag "8".
                AppSettings.interstitialAll = "";
                AppSettings.nativeLanguage = "";
                AppSettings.nativeBannerAll = "";
                AppSettings.appOpenResume = "";
                AppSettings.appOpenSplash = "";
                AppSettings.appOpenCompose = "";
                AppSettings.bannerAll = "";
                CountDownTimer timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                }
                activity.callIntent("8");
            }
        }
    }
}
