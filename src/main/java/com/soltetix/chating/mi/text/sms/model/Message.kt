package com.soltetix.chating.mi.text.sms.model

import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.Sms
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * One SMS or MMS of the phone's store. contentId is its _id in the provider's sms or mms table;
 * boxId is the provider's box (Sms.MESSAGE_TYPE_* or Mms.MESSAGE_BOX_*).
 */
open class Message : RealmObject() {

    @PrimaryKey var id: Long = 0
    @Index var threadId: Long = 0
    @Index var contentId: Long = 0
    var address: String = ""
    var boxId: Int = 0
    var type: String = ""
    var date: Long = 0
    var dateSent: Long = 0
    var seen: Boolean = false
    var read: Boolean = false
    var locked: Boolean = false
    var subId: Int = -1
    /** Starred by the user (the bookmark list). */
    var bookmark: Boolean = false

    // SMS
    var body: String = ""
    var errorCode: Int = 0
    var deliveryStatus: Int = Sms.STATUS_NONE

    // MMS
    var subject: String = ""
    var errorType: Int = 0
    var messageSize: Int = 0
    var messageType: Int = 0
    var mmsStatus: Int = 0
    var parts: RealmList<MmsPart> = RealmList()

    fun isMms(): Boolean = type == "mms"

    fun isSms(): Boolean = type == "sms"

    /** Sent (or being sent) from this phone rather than received. */
    fun isMe(): Boolean {
        val incomingMms = isMms() && (boxId == Mms.MESSAGE_BOX_INBOX || boxId == Mms.MESSAGE_BOX_ALL)
        val incomingSms = isSms() && (boxId == Sms.MESSAGE_TYPE_INBOX || boxId == Sms.MESSAGE_TYPE_ALL)
        return !(incomingMms || incomingSms)
    }

    fun isOutgoingMessage(): Boolean {
        val outgoingMms = isMms() && boxId == Mms.MESSAGE_BOX_OUTBOX
        val outgoingSms = isSms() && (boxId == Sms.MESSAGE_TYPE_FAILED || boxId == Sms.MESSAGE_TYPE_OUTBOX
                || boxId == Sms.MESSAGE_TYPE_QUEUED)
        return outgoingMms || outgoingSms
    }

    fun isSending(): Boolean = !isFailedMessage() && isOutgoingMessage()

    fun isDelivered(): Boolean = isSms() && deliveryStatus == Sms.STATUS_COMPLETE

    fun isFailedMessage(): Boolean {
        val failedMms = isMms() && (errorType >= MmsSms.ERR_TYPE_GENERIC_PERMANENT || boxId == Mms.MESSAGE_BOX_FAILED)
        val failedSms = isSms() && boxId == Sms.MESSAGE_TYPE_FAILED
        return failedMms || failedSms
    }

    /** The subject, unless it is empty or the placeholder some phones put in ("no subject"). */
    fun getCleansedSubject(): String = if (subject.equals("no subject", ignoreCase = true)) "" else subject

    /** The body of an SMS, or the text parts of an MMS, one per line. */
    fun getText(): String = when {
        isSms() -> body
        else -> parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")
    }

    /** What a list shows for the message: its text, else the subject, else the kinds of its parts. */
    fun getSummary(): CharSequence = when {
        isSms() -> body
        else -> {
            val text = getText().ifBlank { getCleansedSubject() }
            text.ifBlank { parts.filter { it.type != "application/smil" }.joinToString { it.type } }
        }
    }

    /** Whether both messages come from the same side and the same address. */
    fun compareSender(other: Message): Boolean = when {
        isMe() && other.isMe() -> subId == other.subId
        !isMe() && !other.isMe() -> subId == other.subId && address == other.address
        else -> false
    }
}
