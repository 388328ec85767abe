package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.SyncMessage;

/** Sets the injected fields of MmsUpdatedReceiver (the graph calls one method per field). */
public final class MmsUpdatedReceiver_MembersInjector {

    public static void injectSyncMessage(MmsUpdatedReceiver instance, SyncMessage syncMessage) {
        instance.syncMessage = syncMessage;
    }
}
