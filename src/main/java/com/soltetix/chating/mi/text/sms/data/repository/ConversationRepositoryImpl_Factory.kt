/*
 * Supplies the DI graph with a ConversationRepositoryImpl. get() fetches each provider's value and
 * casts it to the constructor's parameter type, so a provider bound to the wrong type fails with
 * ClassCastException only when get() runs. create() accepts five providers in the graph's order
 * and keeps four of them.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import javax.inject.Provider
import mapper.ConversationMapper
import mapping.RecipientMapper
import phone.PhoneNumberUtils

/** Builds a ConversationRepositoryImpl from the graph's providers (MyApplication's argument order). */
class ConversationRepositoryImpl_Factory(
    private val context: Provider<*>,
    private val conversationCursor: Provider<*>,
    private val recipientCursor: Provider<*>,
    private val dataManager: Provider<*>
) : dagger.internal.Factory<ConversationRepositoryImpl> {

    /**
     * Every call constructs a new ConversationRepositoryImpl from whatever the four providers
     * return at that moment.
     */
    override fun get() = ConversationRepositoryImpl(context.get() as Context, conversationCursor.get() as ConversationMapper,
            recipientCursor.get() as RecipientMapper, dataManager.get() as PhoneNumberUtils)

    companion object {
        /** messageCursor is not needed: a conversation's messages come in through SyncRepository. */
        @JvmStatic
        fun create(context: Provider<*>, conversationCursor: Provider<*>, messageCursor: Provider<*>, recipientCursor: Provider<*>,
                   dataManager: Provider<*>) = ConversationRepositoryImpl_Factory(context, conversationCursor, recipientCursor, dataManager)
    }
}
