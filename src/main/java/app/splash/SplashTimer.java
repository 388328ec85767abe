/*
 * Gives the splash app open ad up to four seconds to arrive and checks for it on every tick. A
 * tick exits at once through step 3 when the splash ad is disabled or languageDone is false. It
 * shows the ad as soon as AppOpenLoadCallback has stored it, cancelling the countdown first so the
 * countdown cannot fire again. If time runs out, onFinish exits through step 4.
 */
package app.splash;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soltetix.chating.mi.text.sms.SplashActivity;

public final class SplashTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashTimer(SplashActivity splashActivity) {
        // 4000 ms in total with a tick every 100 ms, so the stored ad is checked for about 40
        // times before onFinish runs.
        super(4000, 100);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        splashActivity.runOnUiThread(new SplashStepRunnable(splashActivity, 4));
    }

    @Override
    public final void onTick(long j) {
        SplashActivity splashActivity = this.activity;
        if (!AppSettings.showAppOpenSplash || !splashActivity.languageDone) {
            CountDownTimer countDownTimer = splashActivity.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            splashActivity.runOnUiThread(new SplashStepRunnable(splashActivity, 3));
        } else if (splashActivity.appOpenAd != null) {
            CountDownTimer countDownTimer2 = splashActivity.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            if (splashActivity.appOpenAd != null) {
                AppOpenAd appOpenAd = splashActivity.appOpenAd;
                FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(splashActivity, 1);
                appOpenAd.setFullScreenContentCallback(fullScreenAdCallback);
                // Only show the ad while the app is in the foreground.
                if (ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    AppOpenAd appOpenAd2 = splashActivity.appOpenAd;
                    appOpenAd2.show(splashActivity);
                    return;
                }
                // When the app is in the background the ad is not shown, and the splash exits with
                // tag "15" instead.
                splashActivity.callIntent("15");
                return;
            }
            splashActivity.callIntent("16");
        }
    }
}
