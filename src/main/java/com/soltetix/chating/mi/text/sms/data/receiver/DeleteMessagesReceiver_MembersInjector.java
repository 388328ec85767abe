package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;

/** Sets the injected fields of DeleteMessagesReceiver (the graph calls one method per field). */
public final class DeleteMessagesReceiver_MembersInjector {

    public static void injectDeleteMessages(DeleteMessagesReceiver instance, DeleteMessages deleteMessages) {
        instance.deleteMessages = deleteMessages;
    }
}
