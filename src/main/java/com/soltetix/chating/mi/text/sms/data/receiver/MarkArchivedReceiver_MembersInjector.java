package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.MarkArchived;

/** Sets the injected fields of MarkArchivedReceiver (the graph calls one method per field). */
public final class MarkArchivedReceiver_MembersInjector {

    public static void injectMarkArchived(MarkArchivedReceiver instance, MarkArchived markArchived) {
        instance.markArchived = markArchived;
    }
}
