package com.soltetix.chating.mi.text.sms.data.repository

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import contacts.ContactMapper
import javax.inject.Provider
import mapper.AttachmentMapper
import mapper.ConversationMapper
import mapper.MessageMapper
import mapping.RecipientMapper
import phone.PhoneNumberUtils

/** Builds a SyncRepositoryImpl from the graph's providers (MyApplication's argument order). */
class SyncRepositoryImpl_Factory(
    private val conversationRepo: Provider<*>,
    private val messageCursor: Provider<*>,
    private val contactMapper: Provider<*>,
    private val recipientCursor: Provider<*>,
    private val partCursor: Provider<*>,
    private val mmsPart: Provider<*>,
    private val dataManager: Provider<*>
) : dagger.internal.Factory<SyncRepositoryImpl> {

    override fun get() = SyncRepositoryImpl(conversationRepo.get() as ConversationRepository, messageCursor.get() as MessageMapper,
            contactMapper.get() as ContactMapper, recipientCursor.get() as RecipientMapper, partCursor.get() as AttachmentMapper,
            mmsPart.get() as ConversationMapper, dataManager.get() as PhoneNumberUtils)

    companion object {
        /**
         * mmsPart yields the thread mapper. The content resolver, contact cursor, address, subscription
         * manager and rx preferences are not needed: the mappers read the phone's store themselves and
         * Realm ids are numbered from the highest one stored.
         */
        @JvmStatic
        fun create(contentResolver: Provider<*>, conversationRepo: Provider<*>, messageCursor: Provider<*>, contactMapper: Provider<*>,
                   contactCursor: Provider<*>, recipientCursor: Provider<*>, partCursor: Provider<*>, mmsPart: Provider<*>,
                   address: Provider<*>, subscriptionManager: Provider<*>, dataManager: Provider<*>, rxPreferences: Provider<*>) =
                SyncRepositoryImpl_Factory(conversationRepo, messageCursor, contactMapper, recipientCursor, partCursor, mmsPart, dataManager)
    }
}
