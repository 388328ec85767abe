/*
 * Handles two kinds of click on the after-call settings screen, chosen by the variant given at
 * construction: 0 turns the after-call feature on or off, and any other value acts as a back
 * press. The toggle needs the draw-over-other-apps permission first. Without that permission, a
 * click only opens the system permission screen and sets a shared flag, and the toggle state stays
 * as it was.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import ads.AdsConfig;
import com.soltetix.chating.mi.text.sms.AfterCallFeatureActivity;

public final class AfterCallClickListener implements View.OnClickListener {
    /**
     * 0 selects the toggle behaviour; every other value selects back navigation.
     */
    public final int variant;
    public final AfterCallFeatureActivity activity;

    public AfterCallClickListener(AfterCallFeatureActivity afterCallFeatureActivity, int i) {
        this.variant = i;
        this.activity = afterCallFeatureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AfterCallFeatureActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                int i = AfterCallFeatureActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without the permission, neither the switch nor the stored status is touched; the
                // user is sent to the per-app overlay settings page for this package.
                if (!Settings.canDrawOverlays(activity)) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 110);
                    // Set on every permission request, whatever the device check below decides.
                    AdsConfig.overlayRequested = true;
                    // Both outcomes of this check return; the log line is reached only when the
                    // manufacturer test fails and the SDK is above Q.
                    if (kotlin.text.StringsKt.equals(Build.MANUFACTURER, "Xiaomi", true) || Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        return;
                    }
                    Log.d("DeviceCheck", "This device is not manufactured by Xiaomi.");
                    kotlin.text.StringsKt.equals("oppo", Build.MANUFACTURER, true);
                    return;
                }
                // The stored flag decides the new state, with false when it is absent: true
                // becomes false and false becomes true. The switch and the preference are updated
                // together so they stay in step.
                if (activity.getSharedPref().prefs.getBoolean("AFTERCALLSTATUS", false)) {
                    ((Switch) activity.getBinding().imgCallScreen).setChecked(false);
                    activity.getSharedPref().setAfterCallStatus(false);
                    return;
                }
                ((Switch) activity.getBinding().imgCallScreen).setChecked(true);
                activity.getSharedPref().setAfterCallStatus(true);
                return;
            default:
                int i2 = AfterCallFeatureActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
