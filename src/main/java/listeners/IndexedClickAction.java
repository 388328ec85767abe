/*
 * A View click listener holding one PhoneStateReceiver and a kind number; each click asks that
 * receiver to close its window, passing false to closeWindow.
 */
package listeners;

import android.view.View;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver;

/**
 * Kind 7: the popup's close button removes the popup.
 */
public final class IndexedClickAction implements View.OnClickListener {
    public final PhoneStateReceiver receiver;
    public final int kind;

    public IndexedClickAction(PhoneStateReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        receiver.closeWindow(false);
    }
}
