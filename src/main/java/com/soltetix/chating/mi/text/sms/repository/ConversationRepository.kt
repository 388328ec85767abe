package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Recipient
import com.soltetix.chating.mi.text.sms.model.SearchResult
import io.realm.RealmResults

/** The conversations (threads) kept in Realm, and the flags the app sets on them. */
interface ConversationRepository {

    /** Conversations with a message, not blocked and not private, pinned first, then newest first. */
    fun getConversations(archived: Boolean = false): RealmResults<Conversation>

    fun getConversationsSnapshot(): List<Conversation>

    /** The conversations the user writes in most, for shortcuts. */
    fun getTopConversations(): List<Conversation>

    fun setConversationName(id: Long, name: String)

    fun searchConversations(query: CharSequence): List<SearchResult>

    fun getBlockedConversations(): RealmResults<Conversation>

    fun getPrivateConversations(): RealmResults<Conversation>

    /** The conversation (never null; not valid when there is none, see RealmQuery.findFirstAsync). */
    fun getConversationAsync(threadId: Long): Conversation

    fun getConversation(threadId: Long): Conversation?

    /** The conversation with exactly these recipients. */
    fun getConversation(recipients: Collection<String>): Conversation?

    fun getRecipients(): RealmResults<Recipient>

    fun getRecipient(recipientId: Long): Recipient?

    /** The phone's thread id for these addresses, if the phone has such a thread. */
    fun getThreadId(recipient: String): Long?

    fun getThreadId(recipients: Collection<String>): Long?

    fun getOrCreateConversation(threadId: Long): Conversation?

    fun getOrCreateConversation(address: String): Conversation?

    fun getOrCreateConversation(addresses: List<String>): Conversation?

    fun saveDraft(threadId: Long, draft: String)

    /** Points each conversation's lastMessage at its newest message (deletes it when it has none). */
    fun updateConversations(vararg threadIds: Long)

    fun markArchived(vararg threadIds: Long)

    fun markUnarchived(vararg threadIds: Long)

    fun markPinned(vararg threadIds: Long)

    fun markUnpinned(vararg threadIds: Long)

    fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?)

    fun markUnblocked(vararg threadIds: Long)

    fun markPrivate(vararg threadIds: Long)

    fun markUnPrivate(vararg threadIds: Long)

    /** Deletes the conversations with their messages, here and in the phone's store. */
    fun deleteConversations(vararg threadIds: Long)
}
