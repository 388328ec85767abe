package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import io.realm.RealmResults

/** Messages the user scheduled to be sent later. */
interface ScheduledMessageRepository {

    fun saveScheduledMessage(date: Long, subId: Int, recipients: List<String>, sendAsGroup: Boolean, body: String, attachments: List<String>): ScheduledMessage

    /** Every scheduled message, soonest first. */
    fun getScheduledMessages(): RealmResults<ScheduledMessage>

    fun getScheduledMessage(id: Long): ScheduledMessage?

    fun deleteScheduledMessage(id: Long)
}
