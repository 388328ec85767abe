package app.conversation;

import android.view.View;

/**
 * Stateless, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click has no effect.
    }
}
