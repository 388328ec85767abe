/*
 * Keeps blocked addresses as BlockedNumber rows in the default Realm. Writes open a Realm, run one
 * transaction and close it. getBlockedNumbers and getBlockedNumber return live results from a
 * Realm they leave open. Removal by id and removal by address both end in the static c.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import com.soltetix.chating.mi.text.sms.model.BlockedNumber
import com.soltetix.chating.mi.text.sms.repository.BlockingRepository
import io.realm.Realm
import io.realm.RealmResults
import phone.PhoneNumberUtils

/** Numbers blocked in the app; a number matches however it is written (PhoneNumberUtils.compare). */
class BlockingRepositoryImpl(private val phoneNumberUtils: PhoneNumberUtils) : BlockingRepository {

    private fun realm() = Realm.getDefaultInstance()

    override fun blockNumber(vararg addresses: String) = realm().use { realm ->
        realm.executeTransaction { r ->
            val blocked = r.where(BlockedNumber::class.java).findAll()
            // New ids continue from the highest stored one, e.g. a max of 4 gives 5, 6 and so on,
            // and an empty table starts at 0.
            var id = (r.where(BlockedNumber::class.java).max("id")?.toLong() ?: -1) + 1
            // An address matching any stored number is skipped. Addresses within the same call are
            // not compared with each other.
            addresses.filter { address -> blocked.none { phoneNumberUtils.compare(it.address, address) } }
                    .forEach { r.insert(BlockedNumber(id++, it)) }
        }
    }

    override fun getBlockedNumbers(): RealmResults<BlockedNumber> = realm().where(BlockedNumber::class.java).findAll()

    override fun getBlockedNumber(id: Long): BlockedNumber? = realm().where(BlockedNumber::class.java).equalTo("id", id).findFirst()

    /**
     * Loads every blocked row and compares each one, so the cost grows with the list.
     */
    override fun isBlocked(address: String): Boolean =
            realm().use { realm -> realm.where(BlockedNumber::class.java).findAll().any { phoneNumberUtils.compare(it.address, address) } }

    /**
     * Passes the same Realm as both arguments of c, and c queries only the first.
     */
    override fun unblockNumber(id: Long) = realm().use { realm ->
        realm.executeTransaction { r -> c(r, longArrayOf(id), r) }
    }

    /**
     * Every stored number that compares equal to any given address is removed. Addresses that
     * match nothing are ignored.
     */
    override fun unblockNumbers(vararg addresses: String) = realm().use { realm ->
        realm.executeTransaction { r ->
            val ids = r.where(BlockedNumber::class.java).findAll()
                    .filter { number -> addresses.any { phoneNumberUtils.compare(it, number.address) } }
                    .map { it.id }
            c(r, ids.toLongArray(), r)
        }
    }

    companion object {
        /** Deletes the blocked numbers with these ids: a transaction's body. */
        @JvmStatic
        fun c(realm: Realm, ids: LongArray, transactionRealm: Realm) {
            realm.where(BlockedNumber::class.java).`in`("id", ids.toTypedArray()).findAll().deleteAllFromRealm()
        }
    }
}
