/*
 * Gives each of RemoteMessagingReceiver's injected fields a static setter that assigns the given
 * object straight to the receiver. Each field is a lateinit property, so reading one that was
 * never set throws.
 */
package com.soltetix.chating.mi.text.sms.data.receiver;

import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.SendMessage;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

/** Sets the injected fields of RemoteMessagingReceiver (the graph calls one method per field). */
public final class RemoteMessagingReceiver_MembersInjector {

    public static void injectConversationRepo(RemoteMessagingReceiver instance, ConversationRepository conversationRepo) {
        instance.conversationRepo = conversationRepo;
    }

    public static void injectMarkRead(RemoteMessagingReceiver instance, MarkRead markRead) {
        instance.markRead = markRead;
    }

    /**
     * The message repository serves only to find the subscription of the thread's last message.
     */
    public static void injectMessageRepo(RemoteMessagingReceiver instance, MessageRepository messageRepo) {
        instance.messageRepo = messageRepo;
    }

    public static void injectSendMessage(RemoteMessagingReceiver instance, SendMessage sendMessage) {
        instance.sendMessage = sendMessage;
    }

    /**
     * This source returns an empty list without phone permission, which makes the reply use
     * subscription -1.
     */
    public static void injectSubscriptionManager(RemoteMessagingReceiver instance, SubscriptionManagerCompat subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }
}
