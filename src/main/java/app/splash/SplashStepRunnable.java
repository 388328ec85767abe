/*
 * Posts one of the splash exits to the UI thread, chosen by a step number; each step hands a
 * different tag to the activity's callIntent.
 */
package app.splash;

import com.soltetix.chating.mi.text.sms.SplashActivity;

public final class SplashStepRunnable implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.activity.callIntent("23");
                return;
            case 1:
                this.activity.callIntent("bbbbbb");
                return;
            case 2:
                this.activity.callIntent("222");
                return;
            case 3:
                this.activity.callIntent("aaa");
                return;
            // Any step outside 0 to 3 lands here; SplashTimer's onFinish uses 4 for this exit.
            default:
                this.activity.callIntent("2");
                return;
        }
    }
}
