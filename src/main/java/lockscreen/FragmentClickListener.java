package lockscreen;

import android.view.View;
import android.widget.TextView;

import com.soltetix.chating.mi.text.sms.R;

/**
 * Click listeners of {@link LockScreenFragment}.
 * [kind]: 0=keypad background, 1=fingerprint area, 4=fingerprint button (no fingerprint sign-in:
 *         nothing to do), 2=digit key, 3=delete, 5=continue (create mode: first entry, then its
 *         confirmation).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final LockScreenFragment fragment;
    public final int kind;

    public FragmentClickListener(LockScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LockScreenFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                fragment.codeView.input(((TextView) view).getText().toString());
                return;
            case 3:
                fragment.codeView.delete();
                return;
            case 5:
                if (fragment.keyPrefix.isEmpty()) {
                    // First entry: keep it and ask for it again.
                    fragment.keyPrefix = fragment.keyBuffer;
                    fragment.titleText.setText(R.string.confirm_pin);
                    fragment.codeView.clearCode();
                } else if (fragment.keyPrefix.equals(fragment.keyBuffer)) {
                    fragment.listener.onCodeCreated(fragment.keyBuffer);
                } else {
                    fragment.keyPrefix = "";
                    fragment.titleText.setText(fragment.config.title);
                    fragment.codeView.clearCode();
                    fragment.listener.onNewCodeValidationFailed();
                }
                return;
            default:
        }
    }
}
