package app.conversation;

import android.util.Log;

import com.google.android.play.core.install.zza;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

public final class InstallStateListener implements y3.b_2 {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Status 11 shows the downloaded prompt. Status 4 removes this listener, so later state
     * changes no longer reach it. Any other status is only logged.
     */
    public final void a(zza installState) {
        int php = installState.a;
        if (php == 11) {
            MainActivity.showUpdateDownloaded(this.activity);
        } else if (php == 4) {
            w3.e_2 appUpdateController = this.activity.mAppUpdateManager;
            if (appUpdateController != null) {
                // Locks are taken controller first, then registry. Any other code holding both
                // locks must take them in the same order, or the threads can deadlock.
                synchronized (appUpdateController) {
                    w3.c_2 registry = appUpdateController.b;
                    synchronized (registry) {
                        registry.a.i("unregisterListener");
                        registry.d.remove(this);
                        registry.a();
                    }
                }
                return;
            }
            // A null controller reaches z5.b_2.X and then throw null, so the listener is never
            // removed.
            z5.b_2.X("mAppUpdateManager");
            throw null;
        } else {
            Log.i("aaaaaaaa", "InstallStateUpdatedListener: state: " + php);
        }
    }
}
