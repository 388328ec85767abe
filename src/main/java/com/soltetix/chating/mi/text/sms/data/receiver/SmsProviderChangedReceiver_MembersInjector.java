package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.SyncMessage;

/** Sets the injected fields of SmsProviderChangedReceiver (the graph calls one method per field). */
public final class SmsProviderChangedReceiver_MembersInjector {

    public static void injectSyncMessage(SmsProviderChangedReceiver instance, SyncMessage syncMessage) {
        instance.syncMessage = syncMessage;
    }
}
