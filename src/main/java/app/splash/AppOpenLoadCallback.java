/*
 * Receives the result of loading the splash app open ad. A loaded ad is stored on the activity,
 * where SplashTimer's next tick shows it; a failure clears that field and leaves the splash at
 * once with tag "22".
 */
package app.splash;

import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soltetix.chating.mi.text.sms.SplashActivity;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashActivity activity;

    public AppOpenLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        SplashActivity splashActivity = this.activity;
        splashActivity.appOpenAd = null;
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
        // The countdown is cancelled before the exit so that neither a later tick nor onFinish can
        // leave the splash a second time.
        CountDownTimer countDownTimer = splashActivity.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashActivity.callIntent("22");
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        this.activity.appOpenAd = ad;
        Log.e("TAG", "onAdLoaded: ");
    }
}
