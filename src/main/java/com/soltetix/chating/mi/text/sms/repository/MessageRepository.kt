package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.realm.RealmResults
import java.io.File

/** The messages kept in Realm, and the writes that go through to the phone's SMS/MMS store. */
interface MessageRepository {

    /** The thread's messages, oldest first; with a query, only those whose text contains it. */
    fun getMessages(threadId: Long, query: String = ""): RealmResults<Message>

    /** The thread's starred messages, oldest first; with a query, only those whose text contains it. */
    fun getMessagesBookmark(threadId: Long, query: String = ""): RealmResults<Message>

    fun getMessage(id: Long): Message?

    fun getMessageForPart(id: Long): Message?

    fun getLastIncomingMessage(threadId: Long): RealmResults<Message>

    fun getUnreadCount(): Long

    fun getPart(id: Long): MmsPart?

    /** The image and video parts of a thread's messages, oldest first. */
    fun getPartsForConversation(threadId: Long): RealmResults<MmsPart>

    /** Copies the part into the app's files and returns the copy (null when it can't be read). */
    fun savePart(id: Long): File?

    fun getUnreadUnseenMessages(threadId: Long): RealmResults<Message>

    fun getUnreadMessages(threadId: Long): RealmResults<Message>

    fun markSeen(threadId: Long)

    /** Marks every unseen message seen. */
    fun markAllSeen()

    fun markRead(vararg threadIds: Long)

    fun markUnread(vararg threadIds: Long)

    /** Turns each message's star on, or off when it is on. */
    fun starMessages(vararg messageIds: Long)

    /** Stores an outgoing message and sends it (an SMS through SmsManager), after delay milliseconds. */
    fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Attachment>, delay: Int = 0)

    /** Sends a stored SMS through SmsManager, with sent and delivered reports. */
    fun sendSms(message: Message)

    fun cancelDelayedSms(id: Long)

    fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message

    fun insertReceivedSms(subId: Int, address: String, body: String, sentTime: Long): Message

    fun markSending(id: Long)

    fun markSent(id: Long)

    fun markFailed(id: Long, resultCode: Int)

    fun markDelivered(id: Long)

    fun markDeliveryFailed(id: Long, resultCode: Int)

    /** Deletes the messages here and in the phone's store. */
    fun deleteMessages(vararg messageIds: Long)

    /** Per thread, how many of its messages are older than maxAgeDays. */
    fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int>

    /** Deletes messages older than maxAgeDays (not locked ones); returns the threads that lost some. */
    fun deleteOldMessages(maxAgeDays: Int): List<Long>
}
