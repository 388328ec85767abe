/*
 * Runs one of three actions on the host, chosen by kind; every branch casts the host to
 * MainActivity, ignores the first argument and returns AppScope.INSTANCE. Kind 0 opens the
 * blocking dialog for a list of selections, kind 1 checks setup from a MainState, and any other
 * kind opens the delete dialog for a list.
 */
package app.conversation;

import android.util.Log;

import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingDialog;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

import app.nav.ActivityNavigator;

import io.reactivex.functions.BiFunction;

import java.util.List;

import permissions.PermissionRequester;
import scope.AppScope;

public final class MainActionFunction implements BiFunction {
    public final MainView host;
    /**
     * 0 is blocking, 1 is the setup check, and any other value is deletion.
     */
    public final int kind;

    public MainActionFunction(MainView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object apply(Object a, Object b) {
        AppScope appScope = AppScope.INSTANCE;
        int $kind = this.kind;
        MainView host = this.host;
        switch ($kind) {
            case 0: {
                List list = (List) b;
                MainActivity activity = (MainActivity) host;
                BlockingDialog dialog = activity.blockingDialog;
                // The selection is cleared only after the dialog has been handed the list.
                dialog.show(activity, list, true);
                activity.clearSelection();
                return appScope;
            }
            case 1: {
                MainState state = (MainState) b;
                // The checks run in order and each call acts on at most one: the default-SMS-app
                // request comes first, then permissions. The SMS and contacts branches ask for the
                // same three permissions with request code 0. When all three flags are true,
                // nothing happens.
                if (!state.defaultSms) {
                    MainActivity activity = (MainActivity) host;
                    activity.getNavigator();
                    ActivityNavigator.requestDefaultSmsApp(activity);
                } else if (!state.smsPermission) {
                    MainActivity activity = (MainActivity) host;
                    PermissionRequester.requestPermissions(activity,
                            new String[]{"android.permission.READ_SMS", "android.permission.SEND_SMS",
                            "android.permission.READ_CONTACTS"}, 0);
                } else if (!state.contactPermission) {
                    MainActivity activity = (MainActivity) host;
                    PermissionRequester.requestPermissions(activity,
                            new String[]{"android.permission.READ_SMS", "android.permission.SEND_SMS",
                            "android.permission.READ_CONTACTS"}, 0);
                }
                return appScope;
            }
            default: {
                List list = (List) b;
                Log.e("jjjjjjj", "bindView: ");
                ((MainActivity) host).showDeleteDialog(list);
                return appScope;
            }
        }
    }
}
