/*
 * Reads and searches run against Realm. A status change first edits the Realm copy inside a
 * transaction, then updates the matching provider row, which contentUri() finds from the message's
 * type and contentId. Deletes work in the same order, and afterwards each affected conversation is
 * handed its newest remaining message. sendMessage picks one of two paths: a plain SMS sent
 * through SmsManager, or an MMS built and passed to the klinker Transaction. pendingIntent()
 * builds the broadcasts whose "id" extra links a result back to the Realm message.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Telephony
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.telephony.SmsMessage
import androidx.core.content.getSystemService
import com.klinker.android.send_message.Settings
import com.klinker.android.send_message.StripAccents
import com.klinker.android.send_message.Transaction
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import prefs.Preferences
import java.util.concurrent.TimeUnit

/**
 * Messages in Realm; every change also goes to the phone's store. A new message is written to the
 * store first and copied back through SyncRepository.syncMessage, so both keep one form. Sent and
 * delivered reports go to the receivers SmsSentReceiver / SmsDeliveredReceiver (extra "id"), a
 * delayed send to SendSmsReceiver (extra "id") at its time.
 */
class MessageRepositoryImpl(
    private val context: Context,
    private val syncRepository: SyncRepository,
    private val prefs: Preferences,
    private val activeConversationManager: ActiveConversationManager
) : MessageRepository {

    /**
     * Each call opens a new default Realm instance. The query methods do not close it, because the
     * results they return stay bound to it.
     */
    private fun realm() = Realm.getDefaultInstance()

    /**
     * Opens an instance, runs the block in a write transaction and closes the instance. If the
     * block throws, the transaction is cancelled, so nothing from it is committed.
     */
    private fun transaction(block: (Realm) -> Unit) = realm().use { it.executeTransaction(block) }

    /**
     * For example, an SMS with contentId 57 maps to the SMS table's row 57, and an MMS with the
     * same contentId maps to the MMS table's row 57.
     */
    private fun contentUri(message: Message): Uri =
            ContentUris.withAppendedId(if (message.isSms()) Sms.CONTENT_URI else Mms.CONTENT_URI, message.contentId)

    /**
     * An empty query returns the whole thread, oldest first. findAllAsync hands back the results
     * at once, and they fill in once the background query has finished.
     */
    override fun getMessages(threadId: Long, query: String): RealmResults<Message> = realm().where(Message::class.java)
            .equalTo("threadId", threadId)
            .apply { if (query.isNotEmpty()) matching(query) }
            .sort("date")
            .findAllAsync()

    /**
     * Works like getMessages but keeps only starred messages.
     */
    override fun getMessagesBookmark(threadId: Long, query: String): RealmResults<Message> = realm().where(Message::class.java)
            .equalTo("threadId", threadId)
            .equalTo("bookmark", true)
            .apply { if (query.isNotEmpty()) matching(query) }
            .sort("date")
            .findAllAsync()

    /**
     * beginGroup/endGroup wrap the OR so that it cannot loosen the threadId or bookmark conditions
     * before it. A message matches when its body or the text of any of its parts contains the
     * query, ignoring case.
     */
    private fun io.realm.RealmQuery<Message>.matching(query: String) = beginGroup()
            .contains("body", query, Case.INSENSITIVE)
            .or()
            .contains("parts.text", query, Case.INSENSITIVE)
            .endGroup()

    /**
     * findFirst gives null when no message has this id.
     */
    override fun getMessage(id: Long): Message? = realm().where(Message::class.java).equalTo("id", id).findFirst()

    /**
     * Finds the message that holds the MMS part with this id.
     */
    override fun getMessageForPart(id: Long): Message? = realm().where(Message::class.java).equalTo("parts.id", id).findFirst()

    /**
     * SMS and MMS number their boxes with different constants, so each type is checked against its
     * own inbox and "all" values. The results are synchronous and newest first.
     */
    override fun getLastIncomingMessage(threadId: Long): RealmResults<Message> = realm().where(Message::class.java)
            .equalTo("threadId", threadId)
            .beginGroup()
            .equalTo("type", "sms").`in`("boxId", arrayOf(Sms.MESSAGE_TYPE_INBOX, Sms.MESSAGE_TYPE_ALL))
            .or()
            .equalTo("type", "mms").`in`("boxId", arrayOf(Mms.MESSAGE_BOX_INBOX, Mms.MESSAGE_BOX_ALL))
            .endGroup()
            .sort("date", Sort.DESCENDING)
            .findAll()

    /** How many conversations in the inbox are unread. */
    override fun getUnreadCount(): Long = realm().where(Conversation::class.java)
            .equalTo("archived", false)
            .equalTo("blocked", false)
            .equalTo("lastMessage.read", false)
            .count()

    override fun getPart(id: Long): MmsPart? = realm().where(MmsPart::class.java).equalTo("id", id).findFirst()

    override fun getPartsForConversation(threadId: Long): RealmResults<MmsPart> {
        val realm = realm()
        // A part's messageId holds the provider's MMS id, so it is matched against the messages'
        // contentId, not their Realm id.
        val mms = realm.where(Message::class.java).equalTo("threadId", threadId).equalTo("type", "mms").findAll()
        // Only image and video parts are kept, in ascending id order.
        return realm.where(MmsPart::class.java)
                .`in`("messageId", mms.map { it.contentId }.toTypedArray())
                .beginGroup().beginsWith("type", "image/").or().beginsWith("type", "video/").endGroup()
                .sort("id")
                .findAllAsync()
    }

    override fun savePart(id: Long): File? {
        // An unknown part id returns null before any file is touched.
        val part = getPart(id) ?: return null
        val extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(part.type)
        // Only the last path segment of the part's name is used. Without a usable name, part 42 of
        // type image/png becomes "42.png"; if the type has no known extension, it becomes just
        // "42".
        val name = part.name?.let { File(it).name }?.takeIf { it.isNotBlank() } ?: "${part.id}${extension?.let { ".$it" }.orEmpty()}"
        // Creates the parts directory if it is missing. A file that already has this name is
        // overwritten.
        val file = File(File(context.filesDir, "parts").apply { mkdirs() }, name)
        return try {
            // Text parts are written from their stored text. Every other part is copied byte for
            // byte from the provider's stream.
            if (part.text != null) {
                file.writeText(part.text!!)
            } else {
                // If the resolver gives no stream, the method returns null.
                val input = context.contentResolver.openInputStream(part.getUri()) ?: return null
                input.use { i -> file.outputStream().use { i.copyTo(it) } }
            }
            file
        } catch (e: Exception) {
            // Any I/O or resolver failure is reported as null, not thrown.
            null
        }
    }

    /**
     * Messages that are both unseen and unread, oldest first.
     */
    override fun getUnreadUnseenMessages(threadId: Long): RealmResults<Message> = realm().where(Message::class.java)
            .equalTo("threadId", threadId)
            .equalTo("seen", false)
            .equalTo("read", false)
            .sort("date")
            .findAll()

    override fun getUnreadMessages(threadId: Long): RealmResults<Message> = realm().where(Message::class.java)
            .equalTo("threadId", threadId)
            .equalTo("read", false)
            .sort("date")
            .findAll()

    /**
     * Realm changes first, then the provider. Only provider rows still at SEEN = 0 in this thread
     * are updated.
     */
    override fun markSeen(threadId: Long) {
        transaction { realm ->
            realm.where(Message::class.java).equalTo("threadId", threadId).equalTo("seen", false).findAll()
                    .forEach { it.seen = true }
        }
        val values = ContentValues().apply { put(Sms.SEEN, 1) }
        context.contentResolver.update(Sms.CONTENT_URI, values, "${Sms.THREAD_ID} = ? AND ${Sms.SEEN} = 0", arrayOf(threadId.toString()))
        context.contentResolver.update(Mms.CONTENT_URI, values, "${Mms.THREAD_ID} = ? AND ${Mms.SEEN} = 0", arrayOf(threadId.toString()))
    }

    /**
     * Works like markSeen, but across every thread.
     */
    override fun markAllSeen() {
        transaction { realm -> realm.where(Message::class.java).equalTo("seen", false).findAll().forEach { it.seen = true } }
        val values = ContentValues().apply { put(Sms.SEEN, 1) }
        context.contentResolver.update(Sms.CONTENT_URI, values, "${Sms.SEEN} = 0", null)
        context.contentResolver.update(Mms.CONTENT_URI, values, "${Mms.SEEN} = 0", null)
    }

    /**
     * Matches messages that are unread or unseen, so a message that is read but still unseen gets
     * its seen flag set as well.
     */
    override fun markRead(vararg threadIds: Long) {
        transaction { realm ->
            realm.where(Message::class.java).`in`("threadId", threadIds.toTypedArray())
                    .beginGroup().equalTo("read", false).or().equalTo("seen", false).endGroup()
                    .findAll()
                    .forEach { it.read = true; it.seen = true }
        }
        val values = ContentValues().apply { put(Sms.READ, 1); put(Sms.SEEN, 1) }
        // Each thread gets one SMS update and one MMS update with the same selection.
        threadIds.forEach { threadId ->
            val where = "${Sms.THREAD_ID} = ? AND (${Sms.READ} = 0 OR ${Sms.SEEN} = 0)"
            context.contentResolver.update(Sms.CONTENT_URI, values, where, arrayOf(threadId.toString()))
            context.contentResolver.update(Mms.CONTENT_URI, values, where, arrayOf(threadId.toString()))
        }
    }

    /** Marks each thread's newest message unread. */
    override fun markUnread(vararg threadIds: Long) {
        // Provider URIs are collected inside the transaction, and the provider is written only
        // after the commit.
        val changed = mutableListOf<Uri>()
        transaction { realm ->
            threadIds.forEach { threadId ->
                realm.where(Message::class.java).equalTo("threadId", threadId).sort("date", Sort.DESCENDING).findFirst()
                        ?.let { it.read = false; changed.add(contentUri(it)) }
            }
        }
        // The URI points at either the SMS or the MMS row, and READ = 0 is written to it.
        changed.forEach { context.contentResolver.update(it, ContentValues().apply { put(Sms.READ, 0) }, null, null) }
    }

    /**
     * Each message's star is flipped on its own, so starring a mix of starred and unstarred
     * messages swaps every one.
     */
    override fun starMessages(vararg messageIds: Long) = transaction { realm ->
        realm.where(Message::class.java).`in`("id", messageIds.toTypedArray()).findAll().forEach { it.bookmark = !it.bookmark }
    }

    override fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Attachment>, delay: Int) {
        // The settings' "Strip accents" and "Send long messages as MMS"
        val body = if (prefs.unicode.get()) StripAccents.stripAccents(body) else body
        // calculateLength(...)[0] is the number of SMS segments. For example, 161 GSM 7-bit
        // characters need 2 segments, so with the setting on the message goes as MMS.
        val longAsMms = prefs.longAsMms.get() && SmsMessage.calculateLength(body, false)[0] > 1
        // Only a single recipient, no attachments and a body not being sent as MMS take the plain
        // SMS path.
        if (addresses.size == 1 && attachments.isEmpty() && !longAsMms) {
            // The message goes into the outbox before it is sent, so a delayed message already
            // shows in the thread and SendSmsReceiver can find it by id.
            val message = insertSentSms(subId, threadId, addresses.first(), body, System.currentTimeMillis())
            if (delay > 0) {
                // The delay is in milliseconds after elapsedRealtime, and the wakeup alarm also
                // fires while the device sleeps. With no AlarmManager, nothing is scheduled and
                // the message stays in the outbox.
                context.getSystemService<AlarmManager>()?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + delay, pendingIntent("SendSmsReceiver", message.id))
            } else {
                sendSms(message)
            }
            // The return keeps the SMS path from falling through into the MMS path.
            return
        }
        // A group message, one with attachments or a long one (longAsMms) goes as an MMS.
        val mms = com.klinker.android.send_message.Message(body, addresses.toTypedArray())
        // Each image is read fully into memory, and its type falls back to image/jpeg. An image
        // with no URI or no stream is skipped. A contact is attached as its vCard bytes.
        attachments.forEach { attachment ->
            when (attachment) {
                is Attachment.Image -> attachment.getUri()?.let { uri ->
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        mms.addMedia(input.readBytes(), context.contentResolver.getType(uri) ?: "image/jpeg")
                    }
                }
                is Attachment.Contact -> mms.addMedia(attachment.vCard.toByteArray(), "text/x-vCard")
            }
        }
        // A new Settings object for every send carries the SIM, the delivery-report setting and
        // the long-as-MMS choice.
        Transaction(context, Settings().apply {
            subscriptionId = subId
            deliveryReports = prefs.delivery.get()
            sendLongAsMms = longAsMms
            sendLongAsMmsAfter = 1
        }).sendNewMessage(mms, threadId)
        // The library stored it in the outbox before handing it to the phone: show it in the thread now
        context.contentResolver.query(Mms.Outbox.CONTENT_URI, arrayOf(Mms._ID), "${Mms.THREAD_ID} = ?", arrayOf(threadId.toString()),
                "${Mms._ID} DESC LIMIT 1")?.use { if (it.moveToFirst()) syncRepository.syncMessage(ContentUris.withAppendedId(Mms.CONTENT_URI, it.getLong(0))) }
    }

    private fun pendingIntent(receiver: String, id: Long): PendingIntent {
        // The receiver is named by class name, and the Realm message id rides along as the "id"
        // extra.
        val intent = Intent().setClassName(context, "com.soltetix.chating.mi.text.sms.data.receiver.$receiver").putExtra("id", id)
        // The request code is the message id, so the same receiver and id always yield an equal
        // PendingIntent. cancelDelayedSms relies on this to cancel the alarm that sendMessage set.
        return PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun sendSms(message: Message) {
        // A subId of -1 means no SIM was chosen, so the default SmsManager is used.
        val smsManager = if (message.subId != -1) SmsManager.getSmsManagerForSubscriptionId(message.subId) else SmsManager.getDefault()
        val parts = smsManager.divideMessage(message.body) ?: arrayListOf(message.body)
        // Every part gets a sent intent carrying the same id, so a multipart SMS produces one
        // broadcast per part.
        val sent = ArrayList(parts.map { pendingIntent("SmsSentReceiver", message.id) })
        // A delivery report is asked for only with the "Delivery confirmations" setting on
        val delivered = if (prefs.delivery.get()) ArrayList(parts.map { pendingIntent("SmsDeliveredReceiver", message.id) }) else null
        // Passing null as the service centre lets the SIM's default be used.
        smsManager.sendMultipartTextMessage(message.address, null, parts, sent, delivered)
    }

    override fun cancelDelayedSms(id: Long) {
        // Cancelling needs an intent equal to the scheduled one, which pendingIntent rebuilds from
        // the same receiver and id. The message is then removed from both Realm and the provider.
        context.getSystemService<AlarmManager>()?.cancel(pendingIntent("SendSmsReceiver", id))
        deleteMessages(id)
    }

    override fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message {
        val values = ContentValues().apply {
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE, date)
            put(Sms.READ, 1)
            put(Sms.SEEN, 1)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX)
            // When threadId is 0 or less, the thread column is left out for the provider to fill
            // in.
            if (threadId > 0) put(Sms.THREAD_ID, threadId)
            put(Sms.SUBSCRIPTION_ID, subId)
        }
        return stored(context.contentResolver.insert(Sms.CONTENT_URI, values))
    }

    override fun insertReceivedSms(subId: Int, address: String, body: String, sentTime: Long): Message {
        val values = ContentValues().apply {
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE_SENT, sentTime)
            put(Sms.DATE, System.currentTimeMillis())
            // One that comes into the thread open on screen is read there, so it is not notified
            val read = activeConversationManager.getActiveConversation()?.let { it == Telephony.Threads.getOrCreateThreadId(context, address) } ?: false
            put(Sms.READ, read)
            put(Sms.SEEN, read)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_INBOX)
            put(Sms.SUBSCRIPTION_ID, subId)
        }
        // The message is inserted through the inbox URI, with TYPE also set to inbox.
        return stored(context.contentResolver.insert(Sms.Inbox.CONTENT_URI, values))
    }

    /**
     * Throws when the insert returned no URI or when syncMessage could not read the new row back.
     */
    private fun stored(uri: Uri?): Message = uri?.let(syncRepository::syncMessage)
            ?: throw IllegalStateException("The phone's SMS store did not take the message")

    private fun change(id: Long, values: ContentValues, block: (Message) -> Unit) {
        var uri: Uri? = null
        // The URI is worked out inside the transaction, while the managed message can still be
        // read. An unknown id leaves uri null.
        transaction { realm -> uri = realm.where(Message::class.java).equalTo("id", id).findFirst()?.also(block)?.let { contentUri(it) } }
        // The provider is updated only after the Realm commit, and only for a message that was
        // found.
        uri?.let { context.contentResolver.update(it, values, null, null) }
    }

    override fun markSending(id: Long) = change(id, ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX) }) {
        it.boxId = Sms.MESSAGE_TYPE_OUTBOX
    }

    override fun markSent(id: Long) = change(id, ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_SENT) }) {
        it.boxId = Sms.MESSAGE_TYPE_SENT
    }

    override fun markFailed(id: Long, resultCode: Int) =
            change(id, ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_FAILED); put(Sms.ERROR_CODE, resultCode) }) {
                it.boxId = Sms.MESSAGE_TYPE_FAILED
                it.errorCode = resultCode
            }

    override fun markDelivered(id: Long) {
        // One timestamp is written to both Realm and the provider, so the two copies of dateSent
        // match.
        val now = System.currentTimeMillis()
        change(id, ContentValues().apply { put(Sms.STATUS, Sms.STATUS_COMPLETE); put(Sms.DATE_SENT, now); put(Sms.READ, 1) }) {
            it.deliveryStatus = Sms.STATUS_COMPLETE
            it.dateSent = now
            it.read = true
        }
    }

    override fun markDeliveryFailed(id: Long, resultCode: Int) =
            change(id, ContentValues().apply { put(Sms.STATUS, Sms.STATUS_FAILED); put(Sms.ERROR_CODE, resultCode) }) {
                it.deliveryStatus = Sms.STATUS_FAILED
                it.errorCode = resultCode
            }

    /** Deletes the messages here and in the phone's store; their conversations get their new last message. */
    override fun deleteMessages(vararg messageIds: Long) {
        // URIs are collected before deletion, because a deleted Realm object can no longer be
        // read.
        val uris = mutableListOf<Uri>()
        transaction { realm ->
            val messages = realm.where(Message::class.java).`in`("id", messageIds.toTypedArray()).findAll()
            // Thread ids are also taken before deletion, for the same reason.
            val threadIds = messages.map { it.threadId }.distinct()
            // Each message's MMS parts are deleted with it, so no parts are left behind.
            messages.forEach { uris.add(contentUri(it)); it.parts.deleteAllFromRealm() }
            messages.deleteAllFromRealm()
            threadIds.forEach { threadId ->
                val conversation = realm.where(Conversation::class.java).equalTo("id", threadId).findFirst() ?: return@forEach
                // Passes the conversation and its newest remaining message to
                // ConversationRepositoryImpl.d. The message is null when the thread has been
                // emptied.
                ConversationRepositoryImpl.d(conversation, realm.where(Message::class.java).equalTo("threadId", threadId)
                        .sort("date", Sort.DESCENDING).findFirst(), realm)
            }
        }
        // Provider rows are deleted only after the Realm transaction has committed.
        uris.forEach { context.contentResolver.delete(it, null, null) }
    }

    /**
     * The cutoff is now minus maxAgeDays; with 30 days that is 2,592,000,000 ms back. Locked
     * messages are counted here, unlike in deleteOldMessages.
     */
    override fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int> = realm().where(Message::class.java)
            .lessThan("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAgeDays.toLong()))
            .findAll()
            .groupingBy { it.threadId }.eachCount()

    /** Deletes messages older than maxAgeDays (not locked ones); returns the threads that lost some. */
    override fun deleteOldMessages(maxAgeDays: Int): List<Long> {
        val old = realm().where(Message::class.java)
                .lessThan("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAgeDays.toLong()))
                .equalTo("locked", false)
                .findAll()
        // Thread ids are read before deleteMessages invalidates these results.
        val threadIds = old.map { it.threadId }.distinct()
        deleteMessages(*old.map { it.id }.toLongArray())
        return threadIds
    }
}
