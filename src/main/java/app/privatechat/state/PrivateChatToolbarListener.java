/*
 * Click listener for the private chat screen. Kind 0 hides the keyboard and goes back; any other
 * kind clears the selection and opens ConversationActivity for a result under request code 1100.
 */
package app.privatechat.state;

import android.content.Intent;
import android.view.View;

import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;

import app.util.ViewUtils;

/**
 * Click listener for the private chat screen.
 * [kind=0]: back press; any other kind: open {@code ConversationActivity} for a result.
 */
public final class PrivateChatToolbarListener implements View.OnClickListener {
    public final int kind;          // 0 = back, otherwise open ConversationActivity
    public final PrivateChatActivity activity;

    public PrivateChatToolbarListener(PrivateChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PrivateChatActivity activity = this.activity;

        switch (kind) {
            case 0: {
                int defaultFlag = PrivateChatActivity.defaultFlag.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewUtils.hideKeyboard(activity);
                activity.onBackPressed();
                return;
            }
            default: {
                int defaultFlag = PrivateChatActivity.defaultFlag.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Selection is cleared before launching, so a click made during selection mode
                // both ends that mode and opens the new screen.
                activity.clearSelection();
                Intent intent = new Intent(activity, ConversationActivity.class);
                // The result arrives in the activity's onActivityResult with request code 1100,
                // and the code handling it must check for that same number.
                activity.startActivityForResult(intent, 1100);
                return;
            }
        }
    }
}
