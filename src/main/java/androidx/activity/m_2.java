package androidx.activity;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver;

/**
 * Kind 21: removes the call popup once the call has ended (PhoneStateReceiver.closeWindow).
 */
public final class m_2 implements Runnable {
    public final PhoneStateReceiver receiver;
    public final int kind;

    public m_2(PhoneStateReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.closeWindow(false);
    }
}
