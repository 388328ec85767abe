/*
 * Handles clicks on the private chat settings screen, with kind choosing the action each time a
 * click arrives. Every action works on the activity the listener was built with. It either hides
 * the keyboard and goes back, wipes the stored security question, answer and PIN, or opens the PIN
 * dialog in one of two modes. Otherwise it starts the security question screen with an isFrom
 * extra naming the case.
 */
package app.privatechat.state;

import android.content.Intent;
import android.view.View;

import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

import analytics.Analytics;
import app.util.ViewUtils;

/**
 * Click listeners for {@code PrivateChatSettingActivity}.
 * [kind]: 0=back, 1=clear security question, answer and PIN,
 *         2=showPinDialog(false), 3=showPinDialog(true),
 *         4=change question, other=forgot question.
 */
public final class PrivateChatSettingListener implements View.OnClickListener {
    public final int kind;
    public final PrivateChatSettingActivity activity;

    public PrivateChatSettingListener(PrivateChatSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PrivateChatSettingActivity activity = this.activity;

        switch (kind) {
            case 0: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewUtils.hideKeyboard(activity);
                // Going through the back dispatcher lets any registered back callbacks run, as
                // they would for the system back button.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The three values are overwritten with empty strings, not removed. The save path
                // in SecurityQuestionClickListener and LockStateObserver both treat an empty PIN
                // as no PIN set.
                Analytics.putString(activity, "securityanswer", "");
                Analytics.putString(activity, "securityquestion", "");
                Analytics.setPin(activity, "");
                return;
            }
            case 2: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // false and true pick showPinDialog's two modes; PinDialogCallbacks kind 1 also
                // calls showPinDialog(false) after a correct PIN.
                activity.showPinDialog(false);
                return;
            }
            case 3: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPinDialog(true);
                return;
            }
            case 4: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SecurityQuestionActivity.class)
                        .putExtra("isFrom", "ChangeQuestion");
                // The settings screen is not finished here, so it stays underneath the question
                // screen.
                activity.startActivity(intent);
                return;
            }
            default: {
                int defaultValue = PrivateChatSettingActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SecurityQuestionActivity.class)
                        .putExtra("isFrom", "ForgotActivity");
                activity.startActivity(intent);
                // Unlike kind 4, this finishes the settings screen after starting the question
                // screen, so backing out of that screen does not land on settings.
                activity.finish();
                return;
            }
        }
    }
}
