package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.MarkSeen;

/** Sets the injected fields of MarkSeenReceiver (the graph calls one method per field). */
public final class MarkSeenReceiver_MembersInjector {

    public static void injectMarkSeen(MarkSeenReceiver instance, MarkSeen markSeen) {
        instance.markSeen = markSeen;
    }
}
