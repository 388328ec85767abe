/*
 * Handles font-load results for two kinds of target, chosen by kind: 0 means the target is a Chip,
 * and any other value means it is a PendingLoad. For a chip, a retrieved font triggers re-setting
 * its text and a new layout and draw; for a load, both completion and failure mark it finished and
 * notify its callback.
 */
package chip;

import android.graphics.Typeface;

import app.drm.FontCallback;
import app.state.LoadCallback;
import app.state.PendingLoad;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends FontCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch(kind){
            case 0:
                Chip chip = (Chip) target;
                // Prefers the drawable's pending text when one is flagged, so text queued before
                // the font arrived is applied now.
                CharSequence text = chip.p.hasPendingText ? chip.p.pendingText : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous result leaves the load untouched; only asynchronous completion
                // marks it finished here.
                if (fontResolvedSynchronously) {
                    return;
                }
                PendingLoad load = (PendingLoad) target;
                load.finished = true;
                LoadCallback callback = (LoadCallback) load.callbackRef.get();
                if (callback != null) {
                    callback.onLoadFinished();
                    return;
                }
                return;
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        switch(kind){
            case 0:
                return;
            default:
                PendingLoad load = (PendingLoad) target;
                // The failure reason is ignored and the load is finished just as on success, so a
                // waiting callback is notified either way, if the reference still holds one.
                load.finished = true;
                LoadCallback callback = (LoadCallback) load.callbackRef.get();
                if (callback != null) {
                    callback.onLoadFinished();
                    return;
                }
        }
    }
}
