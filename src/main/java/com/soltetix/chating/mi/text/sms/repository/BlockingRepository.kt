/*
 * Declares the block list operations: block or unblock several addresses at once, unblock one
 * entry by its id, and read entries back as Realm results or by id.
 */
package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.BlockedNumber
import io.realm.RealmResults

/** The numbers blocked in the app. */
interface BlockingRepository {

    fun blockNumber(vararg addresses: String)

    fun getBlockedNumbers(): RealmResults<BlockedNumber>

    fun getBlockedNumber(id: Long): BlockedNumber?

    fun isBlocked(address: String): Boolean

    fun unblockNumber(id: Long)

    fun unblockNumbers(vararg addresses: String)
}
