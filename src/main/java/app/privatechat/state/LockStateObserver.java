package app.privatechat.state;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltetix.chating.mi.text.sms.feature.privatechat.LockActivity;

import app.error.ErrorInfo;
import pincode.PinCodeInfo;
import analytics.Analytics;

/**
 * Observes the pin code info and opens the lock screen through
 * {@link LockActivity#showLockFragment} once it has been resolved.
 */
public final class LockStateObserver implements Observer {

    public final LockActivity lockActivity;

    public LockStateObserver(LockActivity lockActivity) {
        this.lockActivity = lockActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PinCodeInfo pinCodeInfo = (PinCodeInfo) obj;
        // A null value is ignored without a toast, and the observer waits for the next change.
        if (pinCodeInfo != null) {
            ErrorInfo error = pinCodeInfo.error;
            LockActivity activity = this.lockActivity;
            // An error wins. The toast is shown and the stored PIN is never read.
            if (error != null) {
                Toast.makeText(activity, "Can not get pin code info", Toast.LENGTH_SHORT).show();
            } else {
                String pinCode = Analytics.getPin(activity);
                // Without a stored PIN the lock screen is opened with false
                if (pinCode == null || pinCode.isEmpty()) {
                    LockActivity.showLockFragment(activity, false);
                } else {
                    // value is cast to Boolean. Any other type throws ClassCastException here.
                    LockActivity.showLockFragment(activity, (Boolean) pinCodeInfo.value);
                }
            }
        }
    }
}
