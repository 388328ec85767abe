package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.SyncMessage;

/** Sets the injected fields of MmsSentReceiver (the graph calls one method per field). */
public final class MmsSentReceiver_MembersInjector {

    public static void injectSyncMessage(MmsSentReceiver instance, SyncMessage syncMessage) {
        instance.syncMessage = syncMessage;
    }
}
