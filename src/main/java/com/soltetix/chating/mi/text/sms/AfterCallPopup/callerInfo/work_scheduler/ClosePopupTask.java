package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

/**
 * Kind 21: removes the call popup once the call has ended (PhoneStateReceiver.closeWindow).
 */
public final class ClosePopupTask implements Runnable {
    public final PhoneStateReceiver receiver;
    public final int kind;

    public ClosePopupTask(PhoneStateReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.closeWindow(false);
    }
}
