package app.conversation;

import android.view.View;

import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

/**
 * Stateless, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads MainActivity's static state; the click has no effect.
        int initMarker = MainActivity.initMarker;
    }
}
