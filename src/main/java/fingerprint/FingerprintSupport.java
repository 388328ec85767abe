/*
 * Looks up the fingerprint system service and reports whether it has hardware and at least one
 * enrolled fingerprint.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/** The device's fingerprint manager, and whether it can be used. */
public final class FingerprintSupport {
    private FingerprintSupport() {
    }

    public static FingerprintManager getManager(Context context) {
        return context == null ? null : context.getSystemService(FingerprintManager.class);
    }

    public static boolean isAvailable(FingerprintManager manager) {
        // A SecurityException counts as not available instead of propagating.
        try {
            return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }
}
