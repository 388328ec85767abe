/*
 * Dagger factory that casts the untyped provider's value to PhoneNumberUtils and builds a new
 * BlockingRepositoryImpl on each get().
 */
package com.soltetix.chating.mi.text.sms.data.repository

import javax.inject.Provider
import phone.PhoneNumberUtils

/** Builds a BlockingRepositoryImpl from the graph's PhoneNumberUtils ("dataManager"). */
class BlockingRepositoryImpl_Factory(private val dataManager: Provider<*>) : dagger.internal.Factory<BlockingRepositoryImpl> {

    override fun get() = BlockingRepositoryImpl(dataManager.get() as PhoneNumberUtils)

    companion object {
        @JvmStatic
        fun create(dataManager: Provider<*>) = BlockingRepositoryImpl_Factory(dataManager)
    }
}
