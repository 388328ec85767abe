package app.privatechat.state;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.privatechat.LockActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

import analytics.Analytics;
import app.receivers.MainActivityBase;
import lockscreen.LockListener;
import lockscreen.AuthCallback;

/**
 * Dual-interface callback for the PIN lock screen,
 * holding the owning activity and a kind.
 * [kind]: 0=LockActivity (a new PIN goes on to the security question, the right PIN opens the
 *         private list), 1=PrivateChatSettingActivity (the right PIN asks for a new one, a new PIN
 *         is saved), 2=SecurityQuestionActivity (forgot: a new PIN is saved, the private list opens).
 */
public final class PinDialogCallbacks implements LockListener, AuthCallback {

    public final int kind;
    public final MainActivityBase owner;

    /**
     * One class implements both LockListener and AuthCallback, so an instance can be passed as
     * either.
     */
    public PinDialogCallbacks(MainActivityBase owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }

    @Override
    public void onCodeCreated(String code) {
        MainActivityBase owner = this.owner;
        if (kind == 0) {
            LockActivity activity = (LockActivity) owner;
            activity.startActivity(new Intent(activity, SecurityQuestionActivity.class)
                    .putExtra("pincode", code)
                    .putExtra("conversations", activity.conversations)
                    .putExtra("isFromCompose", activity.isFromCompose));
            activity.finish();
            return;
        }
        Analytics.setPin(owner, code);
        Toast.makeText(owner, owner.getString(R.string.saved), Toast.LENGTH_SHORT).show();
        if (kind == 1) {
            FragmentManager fragmentManager = owner.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .remove(fragmentManager.findFragmentById(R.id.fragment_container)).commit();
        } else {
            owner.startActivity(new Intent(owner, PrivateChatActivity.class));
            owner.finish();
        }
    }

    @Override
    public void onNewCodeValidationFailed() {
        Toast.makeText(owner, owner.getString(R.string.pin_mismatch), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeInputSuccessful() {
        if (kind == 1) {
            ((PrivateChatSettingActivity) owner).showPinDialog(false);
        } else {
            owner.startActivity(new Intent(owner, PrivateChatActivity.class));
            owner.finish();
        }
    }

    @Override
    public void onPinLoginFailed() {
        Toast.makeText(owner, owner.getString(R.string.wrong_pin), Toast.LENGTH_SHORT).show();
    }
}
