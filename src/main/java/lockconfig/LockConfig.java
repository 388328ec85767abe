package lockconfig;

import java.io.Serializable;

/**
 * What {@code lockscreen.LockScreenFragment} shows and does: mode 0 creates a code (entered, then
 * confirmed), mode 1 checks a typed code against the stored one. Kept across recreation through
 * the fragment's saved state.
 */
public final class LockConfig implements Serializable {
    public String title;
    public String subtitle;
    public String hint;
    public int mode;
    public int codeLength = 4;
    public boolean useFingerprint;
    public boolean clearCodeOnError;
    public boolean errorVibration;
    public boolean errorAnimation;
    public boolean emergencyEnabled;
    public String emergencyLabel;
    public boolean hapticFeedback;
    public boolean keypadEnabled;
    public String code;
    public boolean showEmergency;
    public boolean showDelete;
    public boolean showCancel;
}
