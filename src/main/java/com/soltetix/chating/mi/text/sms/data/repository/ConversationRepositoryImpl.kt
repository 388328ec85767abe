/*
 * Keeps the app's Realm copy of conversations in step with the phone's threads and answers the
 * inbox, search and widget queries. Read methods either return live or async results from a Realm
 * left open, or copy rows out and close it. A thread that Realm lacks is built from the telephony
 * provider through ConversationMapper and RecipientMapper, linked to stored contacts and inserted.
 * Each write runs in its own transaction, and deleting a thread removes it from both Realm and the
 * provider. Addresses are matched with PhoneNumberUtils.compare rather than string equality.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.Telephony
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.Recipient
import com.soltetix.chating.mi.text.sms.model.SearchResult
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import mapper.ConversationMapper
import mapping.RecipientMapper
import phone.PhoneNumberUtils
import java.util.concurrent.TimeUnit

class ConversationRepositoryImpl(
    private val context: Context,
    private val conversationMapper: ConversationMapper,
    private val recipientMapper: RecipientMapper,
    private val phoneNumberUtils: PhoneNumberUtils
) : ConversationRepository {

    private fun realm() = Realm.getDefaultInstance()

    /**
     * Opens, commits and closes a Realm for each call. An exception inside block cancels the whole
     * transaction.
     */
    private fun transaction(block: (Realm) -> Unit) = realm().use { it.executeTransaction(block) }

    /**
     * The async results are empty until Realm finishes the background query, and then they update.
     */
    override fun getConversations(archived: Boolean): RealmResults<Conversation> = realm().conversations(archived).findAllAsync()

    /**
     * Inbox filter: it leaves out id 0, threads with no last message or no recipients, and blocked
     * or private ones. Pinned threads sort first, then the newest last message.
     */
    private fun Realm.conversations(archived: Boolean) = where(Conversation::class.java)
            .notEqualTo("id", 0L)
            .isNotNull("lastMessage")
            .equalTo("archived", archived)
            .equalTo("blocked", false)
            .equalTo("isPrivate", false)
            .isNotEmpty("recipients")
            .sort(arrayOf("pinned", "lastMessage.date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))

    /** Loaded at once: an async query has no rows yet, and the widget asks off the main thread. */
    override fun getConversationsSnapshot(): List<Conversation> = realm().use { realm ->
        realm.copyFromRealm(realm.conversations(false).findAll())
    }

    /**
     * Ranks threads by how many messages with isMe() true they got in the last seven days, e.g. A
     * with 5 and B with 2 gives A, B. Threads with none are left out.
     */
    override fun getTopConversations(): List<Conversation> = realm().use { realm ->
        val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        val counts = realm.where(Message::class.java).greaterThan("date", since).findAll()
                .filter { it.isMe() }
                .groupingBy { it.threadId }.eachCount()
        val conversations = realm.where(Conversation::class.java)
                .equalTo("archived", false).equalTo("blocked", false).equalTo("isPrivate", false)
                .isNotNull("lastMessage").isNotEmpty("recipients")
                .findAll()
        // Copied before use() closes the Realm.
        realm.copyFromRealm(conversations.filter { (counts[it.id] ?: 0) > 0 }.sortedByDescending { counts[it.id] })
    }

    override fun setConversationName(id: Long, name: String) = transaction { realm ->
        realm.where(Conversation::class.java).equalTo("id", id).findFirst()?.name = name
    }

    /** Conversations whose title holds the query first, then those with messages holding it, most first. */
    override fun searchConversations(query: CharSequence): List<SearchResult> {
        // Trimmed, so a blank query returns nothing before Realm is touched.
        val text = query.toString().trim()
        if (text.isEmpty()) return emptyList()
        // This Realm stays open, and the results hold its managed conversations.
        val realm = realm()
        val conversations = realm.where(Conversation::class.java)
                .equalTo("blocked", false).isNotNull("lastMessage").findAll()
        // Title hits carry a count of 0 and keep Realm order. A conversation can appear in both
        // lists.
        val byTitle = conversations.filter { it.title.contains(text, ignoreCase = true) }
                .map { SearchResult(text, it, 0) }
        // Counts messages per thread whose body or any part's text contains the query, ignoring
        // case.
        val counts = realm.where(Message::class.java)
                .beginGroup()
                .contains("body", text, Case.INSENSITIVE).or().contains("parts.text", text, Case.INSENSITIVE)
                .endGroup()
                .findAll()
                .groupingBy { it.threadId }.eachCount()
        // Only non-blocked threads with a last message are kept, e.g. counts {7: 3, 9: 1} put
        // thread 7 before thread 9.
        val byMessages = conversations.filter { (counts[it.id] ?: 0) > 0 }
                .map { SearchResult(text, it, counts.getValue(it.id)) }
                .sortedByDescending { it.messages }
        return byTitle + byMessages
    }

    override fun getBlockedConversations(): RealmResults<Conversation> = realm().where(Conversation::class.java)
            .equalTo("blocked", true)
            .sort("lastMessage.date", Sort.DESCENDING)
            .findAllAsync()

    override fun getPrivateConversations(): RealmResults<Conversation> = realm().where(Conversation::class.java)
            .equalTo("isPrivate", true)
            .equalTo("blocked", false)
            .isNotNull("lastMessage")
            .sort(arrayOf("pinned", "lastMessage.date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
            .findAllAsync()

    /**
     * findFirstAsync returns an object at once that is not loaded yet, and its fields can be read
     * only after Realm loads it.
     */
    override fun getConversationAsync(threadId: Long): Conversation =
            realm().where(Conversation::class.java).equalTo("id", threadId).findFirstAsync()!!

    override fun getConversation(threadId: Long): Conversation? =
            realm().where(Conversation::class.java).equalTo("id", threadId).findFirst()

    /**
     * Matches when the sizes agree and every stored recipient compares equal to some given
     * address, so [A, B] finds a conversation with B and A. Each call loads every conversation.
     */
    override fun getConversation(recipients: Collection<String>): Conversation? {
        if (recipients.isEmpty()) return null
        return realm().where(Conversation::class.java).findAll().firstOrNull { conversation ->
            conversation.recipients.size == recipients.size && conversation.recipients.all { recipient ->
                recipients.any { phoneNumberUtils.compare(it, recipient.address) }
            }
        }
    }

    override fun getRecipients(): RealmResults<Recipient> = realm().where(Recipient::class.java).findAll()

    override fun getRecipient(recipientId: Long): Recipient? =
            realm().where(Recipient::class.java).equalTo("id", recipientId).findFirst()

    override fun getThreadId(recipient: String): Long? = getThreadId(listOf(recipient))

    /**
     * Reads the phone's provider, not Realm. It first maps recipient ids to addresses, then walks
     * the threads until one has the same recipient count and every address matches a given one. It
     * returns null when nothing matches or the thread cursor is null.
     */
    override fun getThreadId(recipients: Collection<String>): Long? {
        val addresses = HashMap<Long, String>()
        recipientMapper.getRecipientCursor()?.use { cursor ->
            while (cursor.moveToNext()) recipientMapper.map(cursor).let { addresses[it.id] = it.address }
        }
        return conversationMapper.getConversationsCursor()?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) conversationMapper.map(cursor) else null }
                    .firstOrNull { thread ->
                        thread.recipients.size == recipients.size && thread.recipients.all { recipient ->
                            recipients.any { phoneNumberUtils.compare(it, addresses[recipient.id].orEmpty()) }
                        }
                    }?.id
        }
    }

    /** The conversation, copied from the phone's thread (with its recipients and their contacts) when Realm lacks it. */
    override fun getOrCreateConversation(threadId: Long): Conversation? {
        // A conversation already in Realm is returned at once; the provider is read only for a
        // thread Realm lacks.
        getConversation(threadId)?.let { return it }
        val conversation = conversationMapper.getConversationsCursor(threadId)?.use { cursor ->
            if (cursor.moveToFirst()) conversationMapper.map(cursor) else null
        } ?: return null
        // Each recipient gets the first stored contact that owns a number comparing equal to its
        // address, or null.
        val contacts = realm().where(Contact::class.java).findAll()
        val recipients = conversation.recipients.mapNotNull { stub ->
            recipientMapper.getRecipientCursor(stub.id)?.use { cursor ->
                if (cursor.moveToFirst()) recipientMapper.map(cursor) else null
            }
        }.onEach { recipient ->
            recipient.contact = contacts.firstOrNull { contact ->
                contact.numbers.any { phoneNumberUtils.compare(it.address, recipient.address) }
            }
        }
        // Replaces the mapped stubs with the fully read recipients. A stub without a provider row
        // is dropped.
        conversation.recipients = RealmList(*recipients.toTypedArray())
        // The newest stored message of the thread, or null, is read inside the same transaction
        // that writes the conversation.
        transaction { realm ->
            conversation.lastMessage = realm.where(Message::class.java).equalTo("threadId", threadId)
                    .sort("date", Sort.DESCENDING).findFirst()
            realm.insertOrUpdate(conversation)
        }
        // Read back so the caller gets the managed object rather than the unmanaged one just
        // written.
        return getConversation(threadId)
    }

    override fun getOrCreateConversation(address: String): Conversation? = getOrCreateConversation(listOf(address))

    /**
     * Tries Realm first, then the provider's thread id, which getOrCreateThreadId creates when
     * needed. A RuntimeException from that call yields null.
     */
    override fun getOrCreateConversation(addresses: List<String>): Conversation? {
        if (addresses.isEmpty()) return null
        getConversation(addresses)?.let { return it }
        val threadId = try {
            // toSet drops exact duplicate addresses.
            Telephony.Threads.getOrCreateThreadId(context, addresses.toSet())
        } catch (e: RuntimeException) {
            return null
        }
        return getOrCreateConversation(threadId)
    }

    override fun saveDraft(threadId: Long, draft: String) = transaction { realm ->
        realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()?.draft = draft
    }

    /**
     * Unknown thread ids are skipped. Each found thread gets its newest message as its last
     * message, or null when it has none.
     */
    override fun updateConversations(vararg threadIds: Long) = transaction { realm ->
        threadIds.forEach { threadId ->
            val conversation = realm.where(Conversation::class.java).equalTo("id", threadId).findFirst() ?: return@forEach
            val message = realm.where(Message::class.java).equalTo("threadId", threadId)
                    .sort("date", Sort.DESCENDING).findFirst()
            d(conversation, message, realm)
        }
    }

    /**
     * Shared by the flag setters: one transaction updates each listed conversation, and unknown
     * ids are ignored.
     */
    private fun mark(threadIds: LongArray, change: (Conversation) -> Unit) = transaction { realm ->
        realm.where(Conversation::class.java).`in`("id", threadIds.toTypedArray()).findAll().forEach(change)
    }

    override fun markArchived(vararg threadIds: Long) = mark(threadIds) { it.archived = true }

    override fun markUnarchived(vararg threadIds: Long) = mark(threadIds) { it.archived = false }

    override fun markPinned(vararg threadIds: Long) = mark(threadIds) { it.pinned = true }

    override fun markUnpinned(vararg threadIds: Long) = mark(threadIds) { it.pinned = false }

    /**
     * The blocking client and the reason are stored with the flag, and markUnblocked resets both
     * to null.
     */
    override fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?) = mark(threadIds.toLongArray()) {
        it.blocked = true
        it.blockingClient = blockingClient
        it.blockReason = blockReason
    }

    override fun markUnblocked(vararg threadIds: Long) = mark(threadIds) {
        it.blocked = false
        it.blockingClient = null
        it.blockReason = null
    }

    override fun markPrivate(vararg threadIds: Long) = mark(threadIds) { it.isPrivate = true }

    override fun markUnPrivate(vararg threadIds: Long) = mark(threadIds) { it.isPrivate = false }

    /**
     * Realm rows go first in one transaction, and then each thread is deleted from the provider
     * outside it, one by one.
     */
    override fun deleteConversations(vararg threadIds: Long) {
        transaction { realm ->
            val ids = threadIds.toTypedArray()
            l(realm.where(Conversation::class.java).`in`("id", ids).findAll(),
                    realm.where(Message::class.java).`in`("threadId", ids).findAll(), realm)
        }
        threadIds.forEach { context.contentResolver.delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, it), null, null) }
    }

    companion object {
        /** Deletes the conversations and the messages (with their parts): a transaction's body. */
        @JvmStatic
        fun l(conversations: RealmResults<*>, messages: RealmResults<*>, realm: Realm) {
            (messages as RealmResults<*>).forEach { (it as Message).parts.deleteAllFromRealm() }
            // Parts are deleted first because Realm does not remove linked objects along with
            // their parent message.
            messages.deleteAllFromRealm()
            (conversations as RealmResults<*>).deleteAllFromRealm()
        }

        /** Makes message (or nothing) the conversation's last message: a transaction's body. */
        @JvmStatic
        fun d(conversation: Conversation, message: Message?, realm: Realm) {
            // A null message clears the last message, which drops the conversation from the inbox
            // query because that query requires lastMessage.
            conversation.lastMessage = message
            realm.insertOrUpdate(conversation)
        }
    }
}
