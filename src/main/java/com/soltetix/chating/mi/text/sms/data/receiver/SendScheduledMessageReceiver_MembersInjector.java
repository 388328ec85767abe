/*
 * Static setters that write each dependency into a SendScheduledMessageReceiver's lateinit fields.
 * Reading either field before its setter has run throws UninitializedPropertyAccessException.
 */
package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

/** Sets the injected fields of SendScheduledMessageReceiver (the graph calls one method per field). */
public final class SendScheduledMessageReceiver_MembersInjector {

    public static void injectMessageRepo(SendScheduledMessageReceiver instance, MessageRepository messageRepo) {
        instance.messageRepo = messageRepo;
    }

    public static void injectSendScheduledMessage(SendScheduledMessageReceiver instance, SendScheduledMessage sendScheduledMessage) {
        instance.sendScheduledMessage = sendScheduledMessage;
    }
}
