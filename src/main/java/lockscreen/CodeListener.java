package lockscreen;

import android.view.View;

import com.beautycoder.pflockscreen.views.PFCodeView;

/**
 * Follows the code typed in {@link LockScreenFragment}: in create mode a complete code offers
 * continue; otherwise a complete code is checked against the stored one (keySuffix).
 */
public final class CodeListener implements PFCodeView.OnPFCodeListener {
    public final LockScreenFragment fragment;

    public CodeListener(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCodeCompleted(String code) {
        LockScreenFragment fragment = this.fragment;
        fragment.keyBuffer = code;
        LockScreenFragment.updateButtonVisibility(fragment, code.length());
        if (fragment.noCodeConfigured) {
            fragment.continueButton.setVisibility(View.VISIBLE);
        } else if (code.equals(fragment.keySuffix)) {
            fragment.authCallback.onCodeInputSuccessful();
        } else {
            fragment.codeView.clearCode();
            fragment.authCallback.onPinLoginFailed();
        }
    }

    @Override
    public final void onCodeNotCompleted(String code) {
        fragment.keyBuffer = code;
        LockScreenFragment.updateButtonVisibility(fragment, code.length());
        if (fragment.noCodeConfigured) {
            fragment.continueButton.setVisibility(View.GONE);
        }
    }
}
