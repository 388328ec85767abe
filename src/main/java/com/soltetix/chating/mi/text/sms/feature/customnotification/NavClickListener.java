/*
 * Handles two navigation buttons on the tone screen, choosing the action from the int passed at
 * construction. A value of 0 sends a back press through the activity's dispatcher. Any other value
 * applies the chosen tone. Applying needs permission to write system settings, so the listener
 * either opens the system permission screen or scans the music file and closes the activity.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    // 0 = back, anything else = apply the selected tone
    public final int clickAction;
    public final CustomNotificationActivity activity;

    public NavClickListener(CustomNotificationActivity customNotificationActivity, int i) {
        this.clickAction = i;
        this.activity = customNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        CustomNotificationActivity customNotificationActivity = this.activity;
        switch(i) {
            case 0:
                int defaultInt = CustomNotificationActivity.defaultInt;
                Intrinsics.checkNotNullParameter(customNotificationActivity, "this$0");
                customNotificationActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                int defaultInt2 = CustomNotificationActivity.defaultInt;
                Intrinsics.checkNotNullParameter(customNotificationActivity, "this$0");
                // Changing the default notification sound through RingtoneManager requires this
                // write-settings permission.
                if (!Settings.System.canWrite(customNotificationActivity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + customNotificationActivity.getPackageName()));
                    // The activity stays open and no tone is applied on this click; request code
                    // 1001 identifies the result when the permission screen returns.
                    customNotificationActivity.startActivityForResult(intent, 1001);
                } else {
                    // scanMusicFile is called before finish, while the activity is still alive.
                    customNotificationActivity.scanMusicFile();
                    customNotificationActivity.finish();
                }
                break;
        }
    }
}
