/*
 * Keeps Realm in step with the phone's SMS/MMS provider. syncMessages replaces the contacts and
 * then rebuilds every message, part, recipient and conversation in a single transaction, reporting
 * progress through syncProgress. syncMessage copies a single provider row and relinks its
 * conversation. syncContacts and syncContact point recipients at the contact whose number matches
 * theirs, using the same comparison as the full sync.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.net.Uri
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.model.PhoneNumber
import com.soltetix.chating.mi.text.sms.model.Recipient
import com.soltetix.chating.mi.text.sms.model.SyncLog
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository.SyncProgress
import contacts.ContactMapper
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import mapper.AttachmentMapper
import mapper.ConversationMapper
import mapper.MessageMapper
import mapping.RecipientMapper
import phone.PhoneNumberUtils

/**
 * Copies the phone's SMS/MMS store into Realm. A full sync rebuilds conversations, messages, parts
 * and recipients from the store, and keeps what only the app knows: each conversation's flags,
 * name and draft, and which messages are starred.
 */
class SyncRepositoryImpl(
    private val conversationRepo: ConversationRepository,
    private val messageMapper: MessageMapper,
    private val contactMapper: ContactMapper,
    private val recipientMapper: RecipientMapper,
    private val partMapper: AttachmentMapper,
    private val conversationMapper: ConversationMapper,
    private val phoneNumberUtils: PhoneNumberUtils
) : SyncRepository {

    /**
     * Starts Idle, and a new subscriber receives the latest state straight away.
     */
    override val syncProgress: BehaviorSubject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)

    /**
     * Synchronized so that two full rebuilds on this instance cannot overlap.
     */
    @Synchronized
    override fun syncMessages() {
        syncProgress.onNext(SyncProgress.Running(0, 0, true))
        // The address book first, so that the threads' recipients get their contacts
        syncContacts()
        // The whole rebuild runs in one transaction. If it throws, the transaction is cancelled
        // and the old data stays.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { copyMessages(it) }
        }
        syncProgress.onNext(SyncProgress.Idle)
    }

    private fun copyMessages(realm: Realm) {
        // Old conversations are copied out of Realm before the deletes below, which would
        // invalidate them. Stars are keyed by (type, contentId), because Realm ids are handed out
        // afresh.
        val kept = realm.copyFromRealm(realm.where(Conversation::class.java).findAll()).associateBy { it.id }
        val starred = realm.where(Message::class.java).equalTo("bookmark", true).findAll().map { it.type to it.contentId }.toSet()
        val contacts = realm.where(Contact::class.java).findAll()
        realm.delete(Conversation::class.java)
        realm.delete(Message::class.java)
        realm.delete(MmsPart::class.java)
        realm.delete(Recipient::class.java)

        val sms = messageMapper.getSmsCursor()
        val mms = messageMapper.getMmsCursor()
        // The total row count is the denominator for the progress reports.
        val max = (sms?.count ?: 0) + (mms?.count ?: 0)
        // Ids are renumbered from 1 in cursor order, with SMS rows first and then MMS rows.
        var id = 0L
        val newest = HashMap<Long, Message>()
        listOfNotNull(sms, mms).forEach { cursor ->
            cursor.use {
                while (cursor.moveToNext()) {
                    val message = messageMapper.map(cursor).apply {
                        this.id = ++id
                        bookmark = (type to contentId) in starred
                        if (isMms()) parts = parts(contentId)
                    }
                    val stored = realm.copyToRealmOrUpdate(message)
                    // The newest message per thread wins, and on equal dates the later row
                    // replaces the earlier one.
                    if ((newest[message.threadId]?.date ?: Long.MIN_VALUE) <= message.date) newest[message.threadId] = stored
                    // Progress is reported every 25 messages, at 25, 50 and so on.
                    if (id % 25 == 0L) syncProgress.onNext(SyncProgress.Running(max, id.toInt(), false))
                }
            }
        }

        val recipients = HashMap<Long, Recipient>()
        recipientMapper.getRecipientCursor()?.use { cursor ->
            while (cursor.moveToNext()) {
                val recipient = recipientMapper.map(cursor)
                // A recipient is linked to the first contact holding a matching number, or to
                // null.
                recipient.contact = contactFor(contacts, recipient.address)
                recipients[recipient.id] = realm.copyToRealmOrUpdate(recipient)
            }
        }

        conversationMapper.getConversationsCursor()?.use { cursor ->
            while (cursor.moveToNext()) {
                val conversation = conversationMapper.map(cursor)
                // Conversations that existed before keep the fields only the app sets. New ones
                // keep what the mapper gave them.
                kept[conversation.id]?.let { old ->
                    conversation.archived = old.archived
                    conversation.blocked = old.blocked
                    conversation.pinned = old.pinned
                    conversation.isPrivate = old.isPrivate
                    conversation.name = old.name
                    conversation.draft = old.draft
                    conversation.blockingClient = old.blockingClient
                    conversation.blockReason = old.blockReason
                }
                // Recipients are swapped for the managed ones stored above with the same id. Any
                // id missing from the recipient cursor is dropped.
                conversation.recipients = RealmList(*conversation.recipients.mapNotNull { recipients[it.id] }.toTypedArray())
                // A conversation with no messages gets a null lastMessage.
                conversation.lastMessage = newest[conversation.id]
                realm.insertOrUpdate(conversation)
            }
        }
        // One SyncLog row is added for each completed full sync.
        realm.insert(SyncLog())
    }

    private fun parts(messageId: Long): RealmList<MmsPart> = RealmList<MmsPart>().apply {
        partMapper.getPartsCursor(messageId)?.use { cursor -> while (cursor.moveToNext()) add(partMapper.map(cursor)) }
    }

    private fun contactFor(contacts: List<Contact>, address: String): Contact? =
            contacts.firstOrNull { contact -> contact.numbers.any { phoneNumberUtils.compare(it.address, address) } }

    /**
     * Copies one message of the phone's store into Realm (replacing the copy it may have there, but
     * keeping its id and star), makes sure its conversation exists and points it at its newest message.
     */
    override fun syncMessage(uri: Uri): Message? {
        // Returns null when the URI yields no row.
        val message = messageMapper.getMessageCursor(uri)?.use { cursor ->
            if (cursor.moveToFirst()) messageMapper.map(cursor) else null
        } ?: return null
        if (message.isMms()) message.parts = parts(message.contentId)
        // The conversation is fetched or created before the transaction starts. It may come back
        // null, in which case the message is still stored.
        val conversation = conversationRepo.getOrCreateConversation(message.threadId)
        var stored: Message? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val existing = r.where(Message::class.java).equalTo("type", message.type).equalTo("contentId", message.contentId).findFirst()
                // A message already in Realm keeps its id. Otherwise it takes the highest id plus
                // one; with a highest id of 120 that is 121, and in an empty store it is 1.
                message.id = existing?.id ?: ((r.where(Message::class.java).max("id")?.toLong() ?: 0L) + 1)
                message.bookmark = existing?.bookmark ?: false
                stored = r.copyToRealmOrUpdate(message)
                if (conversation != null) {
                    val last = r.where(Message::class.java).equalTo("threadId", message.threadId).sort("date", Sort.DESCENDING).findFirst()
                    ConversationRepositoryImpl.d(conversation, last, r)
                }
            }
        }
        return stored
    }

    /** Replaces the contacts (and their groups) with the phone's and links each recipient to the contact with its number. */
    override fun syncContacts() {
        // Contacts and groups are read before the write transaction begins.
        val contacts = contactMapper.getContacts()
        val groups = contactMapper.getGroups(contacts)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.delete(ContactGroup::class.java)
                r.delete(Contact::class.java)
                r.delete(PhoneNumber::class.java)
                // The managed copies are used for the links, so recipients point at stored
                // objects.
                val stored = contacts.map { r.copyToRealmOrUpdate(it) }
                groups.forEach { r.insertOrUpdate(it) }
                // Every recipient is relinked, and one with no matching number ends up with a null
                // contact.
                r.where(Recipient::class.java).findAll().forEach { it.contact = contactFor(stored, it.address) }
            }
        }
    }

    override fun syncContact(address: String): Boolean {
        var changed = false
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val contacts = r.where(Contact::class.java).findAll()
                r.where(Recipient::class.java).findAll().filter { phoneNumberUtils.compare(it.address, address) }.forEach {
                    val contact = contactFor(contacts, address)
                    // changed becomes true as soon as any matching recipient's contact reference
                    // is reassigned.
                    if (it.contact !== contact) {
                        it.contact = contact
                        changed = true
                    }
                }
            }
        }
        return changed
    }
}
