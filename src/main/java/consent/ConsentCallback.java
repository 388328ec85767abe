package consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when a consent form opened by a screen is closed. Kind 1 (main drawer): the privacy options
 * form; the user's choice is kept by the consent SDK, so only an error is left to report.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final int kind;

    public ConsentCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("ConsentCallback", "privacy options form: " + formError.getMessage());
        }
    }
}
