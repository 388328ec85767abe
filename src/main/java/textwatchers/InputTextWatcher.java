/*
 * Watches the answer field of SecurityQuestionActivity, whatever kind holds. Only afterTextChanged
 * acts: it enables the Continue button and sets its tint from whether the field is empty.
 */
package textwatchers;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

/**
 * Follows a text field. [kind] 2: SecurityQuestionActivity's answer; Continue is enabled (and
 * tinted) only while the answer has text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public InputTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The owner is cast to SecurityQuestionActivity whatever kind holds, so any other owner
        // type throws ClassCastException.
        SecurityQuestionActivity activity = (SecurityQuestionActivity) owner;
        MaterialButton button = (MaterialButton) activity.binding.continueButton;
        // Only the length counts, so a single space enables the button. Clearing the field to ""
        // disables it again.
        boolean hasText = s.length() > 0;
        button.setEnabled(hasText);
        // When enabled the tint comes from the button's theme colorPrimary. When disabled it uses
        // the disabled_button colour resource.
        button.setBackgroundTintList(ColorStateList.valueOf(hasText
                ? MaterialColors.getColor(button, R.attr.colorPrimary)
                : ContextCompat.getColor(activity, R.color.disabled_button)));
    }
}
