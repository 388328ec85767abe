package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.MarkFailed;
import com.soltetix.chating.mi.text.sms.interactor.MarkSent;

/** Sets the injected fields of SmsSentReceiver (the graph calls one method per field). */
public final class SmsSentReceiver_MembersInjector {

    public static void injectMarkSent(SmsSentReceiver instance, MarkSent markSent) {
        instance.markSent = markSent;
    }

    public static void injectMarkFailed(SmsSentReceiver instance, MarkFailed markFailed) {
        instance.markFailed = markFailed;
    }
}
