/*
 * Reacts to install-state updates for MainActivity's app update manager. Status 11 shows the
 * activity's update snackbar, and status 4 unregisters this listener from the manager so later
 * updates no longer reach it. Every other status is only logged.
 */
package app.conversation;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int php = installState.installStatus();
        if (php == 11) {
            MainActivity.showUpdateSnackbar(this.activity);
        } else if (php == 4) {
            this.activity.getMAppUpdateManager().unregisterListener(this);
        } else {
            Log.i("aaaaaaaa", "InstallStateUpdatedListener: state: " + php);
        }
    }
}
