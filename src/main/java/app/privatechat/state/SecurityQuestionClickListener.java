/*
 * Handles the buttons of the security question screen, with kind choosing the action. Every kind
 * first copies the typed answer from the binding into selectedAnswer. Kinds 0 and 1 compare that
 * text exactly with the answer passed in. On a match, kind 0 restarts the screen and kind 1 swaps
 * in a four-entry PIN lock screen whose events go to the activity's backHandler. The remaining
 * kind saves the question and answer, sets the passed string as PIN when none is stored, marks any
 * pending conversations private and then moves on.
 */
package app.privatechat.state;

import app.conversation.ConversationViewModel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

import lockscreen.LockScreenFragment;
import lockconfig.LockConfig;
import bindings.ActivityBinding;
import analytics.Analytics;

/**
 * Click listeners for {@code SecurityQuestionActivity}.
 * [kind]: 0=check the answer and reopen the screen, 1=check the answer and show the PIN lock screen,
 *         other=save the question and answer.
 */
public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final int kind;
    public final SecurityQuestionActivity activity;
    public final String answer; // compared with the entered answer, or stored as the PIN when none is set

    public SecurityQuestionClickListener(SecurityQuestionActivity activity, String answer, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String answer = this.answer;
        SecurityQuestionActivity activity = this.activity;

        switch (kind) {
            case 0: {
                int defaultValue = SecurityQuestionActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding binding = activity.binding;
                // binding is filled in by the activity; reading it earlier throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (binding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                // String.valueOf turns a null Editable into the text "null", so enteredAnswer is
                // never null.
                String enteredAnswer = String.valueOf(((TextInputEditText) binding.answerEditText).getText());
                activity.selectedAnswer = enteredAnswer;
                // The comparison is case-sensitive and null-safe. On a match the current screen
                // finishes and a new SecurityQuestionActivity starts without extras.
                if (kotlin.text.StringsKt.equals(answer, enteredAnswer, false)) {
                    activity.finish();
                    activity.startActivity(new Intent(activity, SecurityQuestionActivity.class));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                int defaultValue = SecurityQuestionActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding binding = activity.binding;
                if (binding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String enteredAnswer = String.valueOf(((TextInputEditText) binding.answerEditText).getText());
                activity.selectedAnswer = enteredAnswer;
                // Empty input is rejected before comparing, so an empty stored answer can never be
                // matched in this branch.
                if (enteredAnswer.length() > 0) {
                    if (kotlin.text.StringsKt.equals(answer, activity.selectedAnswer, false)) {
                        activity.getResources().getString(R.string.enter_new_pin);
                        String title = activity.getString(R.string.create_new_pin);
                        String subtitle = activity.getString(R.string.forgot_pin);
                        LockScreenFragment lockScreenFragment = new LockScreenFragment();
                        LockConfig lockConfig = new LockConfig();
                        lockConfig.code = "";
                        lockConfig.useFingerprint = false;
                        lockConfig.title = title;
                        lockConfig.mode = 0;
                        lockConfig.codeLength = 4;
                        lockConfig.showEmergency = true;
                        lockConfig.showDelete = true;
                        lockConfig.showCancel = true;
                        lockConfig.subtitle = subtitle;
                        lockScreenFragment.config = lockConfig;
                        lockScreenFragment.setConfig(lockConfig);
                        // The fragment reports to the activity's backHandler, so that listener
                        // decides what happens once the new PIN is entered.
                        lockScreenFragment.listener = activity.backHandler;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // replace removes whatever fragment sits in viewPagerPrivate. No
                        // back-stack entry is added, so pressing back does not undo the swap.
                        transaction.replace(R.id.viewPagerPrivate, lockScreenFragment, null);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Please Enter Answer First", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                int defaultValue = SecurityQuestionActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding binding = activity.binding;
                if (binding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                String enteredAnswer = String.valueOf(((TextInputEditText) binding.answerEditText).getText());
                activity.selectedAnswer = enteredAnswer;
                // An answer such as " a" that begins with whitespace is refused here, before
                // anything is saved. An empty answer does not match and falls through to the
                // length check below.
                if (Pattern.compile("^\\s.*$").matcher(enteredAnswer).matches()) {
                    Toast.makeText(activity, "Starting with space not allow", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.selectedAnswer.length() > 0) {
                    // The passed string becomes the PIN only when the stored PIN equals the empty
                    // string; an existing PIN is kept, and a null PIN does not count as empty.
                    if (kotlin.text.StringsKt.equals(Analytics.getPin(activity), "", false)) {
                        Analytics.setPin(activity, answer);
                    }
                    // selectedQuestion holds whatever QuestionItemClickListener last stored, so
                    // saving without picking a question writes the activity's initial value.
                    Analytics.putString(activity, "securityanswer", activity.selectedAnswer);
                    Analytics.putString(activity, "securityquestion", activity.selectedQuestion);
                    Toast.makeText(activity, activity.getString(R.string.saved), Toast.LENGTH_SHORT).show();
                    ArrayList<Long> conversations = activity.conversations;
                    // Conversations handed to the activity are marked private through its
                    // presenter before the screen closes.
                    if (conversations != null && !conversations.isEmpty()) {
                        ArrayList<Long> movedConversations = activity.conversations;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(movedConversations);
                        ((ConversationViewModel) activity.presenter.getValue()).getMarkPrivate().execute(movedConversations);
                    }
                    ArrayList<Long> conversationsAfter = activity.conversations;
                    // With no pending conversations the user goes on to PrivateChatActivity. With
                    // some, the screen only finishes and control returns to whatever opened it.
                    if (conversationsAfter == null || conversationsAfter.isEmpty()) {
                        activity.startActivity(new Intent(activity, (Class<?>) PrivateChatActivity.class));
                        activity.finish();
                    } else {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(activity, "Please Set Answer First", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
