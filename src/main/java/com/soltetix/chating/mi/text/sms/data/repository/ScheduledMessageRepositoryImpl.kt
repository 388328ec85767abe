/*
 * Keeps scheduled messages in Realm. saveScheduledMessage numbers each message one past the
 * highest stored id, writes it through a() inside a transaction, and returns a detached copy. The
 * query methods return managed results from an instance they leave open.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

class ScheduledMessageRepositoryImpl : ScheduledMessageRepository {

    private fun realm() = Realm.getDefaultInstance()

    override fun saveScheduledMessage(date: Long, subId: Int, recipients: List<String>, sendAsGroup: Boolean, body: String,
                                      attachments: List<String>): ScheduledMessage = realm().use { realm ->
        val id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: -1) + 1
        val message = ScheduledMessage(id, date, subId, RealmList(*recipients.toTypedArray()), sendAsGroup, body,
                RealmList(*attachments.toTypedArray()))
        realm.executeTransaction { r -> a(r, message, r) }
        // A detached copy is returned because use closes the Realm instance when this block ends.
        realm.copyFromRealm(realm.where(ScheduledMessage::class.java).equalTo("id", id).findFirst()!!)
    }

    /**
     * Sorted by date, with the soonest send first.
     */
    override fun getScheduledMessages(): RealmResults<ScheduledMessage> =
            realm().where(ScheduledMessage::class.java).sort("date").findAll()

    override fun getScheduledMessage(id: Long): ScheduledMessage? =
            realm().where(ScheduledMessage::class.java).equalTo("id", id).findFirst()

    /**
     * An id that is not stored leaves the store unchanged.
     */
    override fun deleteScheduledMessage(id: Long) = realm().use { realm ->
        realm.executeTransaction { r -> r.where(ScheduledMessage::class.java).equalTo("id", id).findFirst()?.deleteFromRealm() }
    }

    companion object {
        /** Stores the scheduled message: a transaction's body. */
        @JvmStatic
        fun a(realm: Realm, message: ScheduledMessage, transactionRealm: Realm) {
            realm.insertOrUpdate(message)
        }
    }
}
