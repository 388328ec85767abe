package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.MarkRead;

/** Sets the injected fields of MarkReadReceiver (the graph calls one method per field). */
public final class MarkReadReceiver_MembersInjector {

    public static void injectMarkRead(MarkReadReceiver instance, MarkRead markRead) {
        instance.markRead = markRead;
    }
}
