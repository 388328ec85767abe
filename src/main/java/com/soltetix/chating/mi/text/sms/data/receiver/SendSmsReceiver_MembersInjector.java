package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

/** Sets the injected fields of SendSmsReceiver (the graph calls one method per field). */
public final class SendSmsReceiver_MembersInjector {

    public static void injectMessageRepo(SendSmsReceiver instance, MessageRepository messageRepo) {
        instance.messageRepo = messageRepo;
    }

    public static void injectRetrySending(SendSmsReceiver instance, RetrySending retrySending) {
        instance.retrySending = retrySending;
    }
}
