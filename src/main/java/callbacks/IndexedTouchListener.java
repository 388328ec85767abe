/*
 * Forwards each touch to one TrashDragTouchListener, built once per listener from the receiver and
 * a new empty Rect. It returns that listener's answer as whether the event was consumed.
 */
package callbacks;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.TrashDragTouchListener;

/**
 * Kind 2: drags the popup by its parent view, as the popup's own views drag it.
 */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final int kind;
    public final TrashDragTouchListener drag;

    public IndexedTouchListener(PhoneStateReceiver receiver, int kind) {
        this.kind = kind;
        // Each listener gets its own new Rect, so two listeners never share one Rect instance.
        this.drag = new TrashDragTouchListener(receiver, new Rect());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Under View.OnTouchListener, returning true keeps the later events of the same gesture
        // coming to this view.
        return drag.onTouch(view, event);
    }
}
