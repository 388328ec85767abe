package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.ReceiveMms;

/** Sets the injected fields of MmsReceivedReceiver (the graph calls one method per field). */
public final class MmsReceivedReceiver_MembersInjector {

    public static void injectReceiveMms(MmsReceivedReceiver instance, ReceiveMms receiveMms) {
        instance.receiveMms = receiveMms;
    }
}
