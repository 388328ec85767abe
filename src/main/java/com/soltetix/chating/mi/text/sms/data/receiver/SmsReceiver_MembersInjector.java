package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.ReceiveSms;

/** Sets the injected fields of SmsReceiver (the graph calls one method per field). */
public final class SmsReceiver_MembersInjector {

    public static void injectReceiveMessage(SmsReceiver instance, ReceiveSms receiveMessage) {
        instance.receiveMessage = receiveMessage;
    }
}
