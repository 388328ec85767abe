/*
 * One click handler class serves many MainActivity buttons, and the int action fixed at
 * construction chooses what a click does. Most drawer actions first close the drawer, then open
 * another screen through the activity's ActivityNavigator or startActivityForResult. A few push
 * Unit into the activity's drawer or menu subjects for their observers. Nullable activity fields
 * such as drawerLayout and overlayDialog are null-checked before use, and any action value without
 * its own case, including negative ones, falls through to the menu subject.
 */
package app.conversation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.soltetix.chating.mi.text.sms.LanguageActivity;
import com.soltetix.chating.mi.text.sms.OverlayPermissionActivityDialog;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity;
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity;

import java.util.ArrayList;

import ads.AdsConfig;
import analytics.Analytics;
import consent.ConsentCallback;
import app.nav.ActivityNavigator;
import app.splash.AppSettings;
import app.util.ViewUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 13 have dedicated cases, and anything else takes
     * the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shared Unit value emitted by the subject-driven branches, action 2 and the default.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The flag is set before the settings screen is started and again after it, so it
                // is already true even if the launch throws before returning.
                AdsConfig.externalActivityLaunched = true;
                MainActivity mainActivity = this.activity;
                StringBuilder sb = new StringBuilder("package:");
                sb.append(mainActivity.getPackageName());
                // Opens the overlay-permission settings page for this app through a
                // "package:<name>" URI. The result comes back to the activity under request code
                // 110.
                mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString())), 110);
                AdsConfig.externalActivityLaunched = true;
                String str = Build.MANUFACTURER;
                // The extra dialog activity starts only when the manufacturer is neither Xiaomi
                // nor oppo (matched case-insensitively) and the SDK level is above Q. For example,
                // a manufacturer string "OPPO" matches oppo, so this step is skipped.
                if (!kotlin.text.StringsKt.equals(str, "Xiaomi", true)) {
                    if (!kotlin.text.StringsKt.equals(str, "oppo", true) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        Log.d("DeviceCheck", "This device is not manufactured by Xiaomi.");
                        this.activity.startActivity(new Intent(this.activity, OverlayPermissionActivityDialog.class));
                        kotlin.text.StringsKt.equals("oppo", str, true);
                    }
                }
                // Whichever path was taken above, an overlay dialog that is still held is
                // dismissed. A null dialog is skipped.
                Dialog dialog = this.activity.overlayDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Dialog dialog2 = this.activity.overlayDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewUtils.hideKeyboard(this.activity);
                // The keyboard is hidden first, so it is already dismissed by the time the drawer
                // event is emitted.
                this.activity.getDrawerSubject().onNext(unit);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout = this.activity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                boolean networkCheckEnabled = AppSettings.networkCheckEnabled;
                // The privacy options form is shown only when a connection is reported. Otherwise
                // a short toast appears and nothing else happens.
                if (AppSettings.isInternetAvailable(this.activity)) {
                    // The callback receives the activity and the int 1, and the form is shown on
                    // this activity.
                    ConsentCallback consentCallback = new ConsentCallback(this.activity, 1);
                    UserMessagingPlatform.showPrivacyOptionsForm(this.activity, consentCallback);
                } else {
                    Toast.makeText(this.activity, "Internet not available", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Analytics.logEvent("SetAsDefault", "setAsDefaultClick");
                MainActivity mainActivity2 = this.activity;
                mainActivity2.getNavigator();
                // The click is logged for analytics first. The default-SMS request is then made
                // through the static ActivityNavigator method with the activity.
                ActivityNavigator.requestDefaultSmsApp(this.activity);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout2 = this.activity.drawerLayout;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawers();
                }
                // The language screen's result is delivered back to the activity under request
                // code 101.
                this.activity.startActivityForResult(new Intent(this.activity, LanguageActivity.class), 101);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout3 = this.activity.drawerLayout;
                if (drawerLayout3 != null) {
                    drawerLayout3.closeDrawers();
                }
                ActivityNavigator navigator = this.activity.getNavigator();
                Context context2 = navigator.context;
                // The intent is built with the navigator's own context and passed to startNewTask.
                // The scheduled, backup, bookmark and settings actions all follow this pattern.
                navigator.startNewTask(new Intent(context2, ScheduledActivity.class));
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout4 = this.activity.drawerLayout;
                if (drawerLayout4 != null) {
                    drawerLayout4.closeDrawers();
                }
                ActivityNavigator navigator2 = this.activity.getNavigator();
                Context context3 = navigator2.context;
                navigator2.startNewTask(new Intent(context3, BackupActivity.class));
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout5 = this.activity.drawerLayout;
                if (drawerLayout5 != null) {
                    drawerLayout5.closeDrawers();
                }
                Analytics.logEvent("mainactivity", "drawer_private_click");
                // The number is read through the navigator's context, and Intrinsics.checkNotNull is applied to
                // it before the comparison below.
                String privateNumber = Analytics.getPrivateNumber(this.activity.getNavigator().context);
                kotlin.jvm.internal.Intrinsics.checkNotNull(privateNumber);
                // A non-empty private number leads to showLock(false, ...) with a new
                // ComposeActivity instance. An empty string opens the lock with an empty
                // conversation list instead.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(privateNumber, "")) {
                    this.activity.getNavigator().showLock(false, new ComposeActivity());
                } else {
                    this.activity.getNavigator().openLockWithConversations(new ArrayList());
                }
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout6 = this.activity.drawerLayout;
                if (drawerLayout6 != null) {
                    drawerLayout6.closeDrawers();
                }
                this.activity.getNavigator().openBlocking();
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DrawerLayout drawerLayout7 = this.activity.drawerLayout;
                if (drawerLayout7 != null) {
                    drawerLayout7.closeDrawers();
                }
                ActivityNavigator navigator3 = this.activity.getNavigator();
                Context context4 = navigator3.context;
                navigator3.startNewTask(new Intent(context4, BookmarkActivity.class));
                return;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Analytics.logEvent("MainActivity", "settingClick");
                ActivityNavigator navigator4 = this.activity.getNavigator();
                Context context5 = navigator4.context;
                navigator4.startNewTask(new Intent(context5, SettingsActivity.class));
                return;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Analytics.logEvent("MainActivity", "settingClick");
                MainActivity mainActivity3 = this.activity;
                // Shows the overlay dialog. Actions 0 and 1 are the branches that dismiss the
                // activity's overlayDialog.
                mainActivity3.showOverlayDialog(mainActivity3);
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Calls completeUpdate on the same app update manager that the install-state
                // listener unregisters from.
                this.activity.getMAppUpdateManager().completeUpdate();
                return;
            default:
                // Reached for any action outside 0 to 13. It pushes Unit to the menu subject
                // without touching the drawer.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getMenuSubject().onNext(unit);
                return;
        }
    }
}
