/*
 * Holds one static setter for each injected field of BlockThreadReceiver. Each setter assigns the
 * given object straight to the receiver's field: the blocking manager, conversation repository,
 * MarkBlocked and preferences.
 */
package com.soltetix.chating.mi.text.sms.data.receiver;

import blocking.BlockingManager;
import com.soltetix.chating.mi.text.sms.interactor.MarkBlocked;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import prefs.Preferences;

/** Sets the injected fields of BlockThreadReceiver (the graph calls one method per field). */
public final class BlockThreadReceiver_MembersInjector {

    /**
     * Direct field access works because a lateinit property's backing field has the property's
     * visibility, here public.
     */
    public static void injectBlockingClient(BlockThreadReceiver instance, BlockingManager blockingClient) {
        instance.blockingClient = blockingClient;
    }

    public static void injectConversationRepo(BlockThreadReceiver instance, ConversationRepository conversationRepo) {
        instance.conversationRepo = conversationRepo;
    }

    public static void injectMarkBlocked(BlockThreadReceiver instance, MarkBlocked markBlocked) {
        instance.markBlocked = markBlocked;
    }

    public static void injectPrefs(BlockThreadReceiver instance, Preferences prefs) {
        instance.prefs = prefs;
    }
}
