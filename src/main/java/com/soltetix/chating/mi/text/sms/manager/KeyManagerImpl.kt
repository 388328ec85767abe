package com.soltetix.chating.mi.text.sms.manager

import com.soltetix.chating.mi.text.sms.model.Message
import io.realm.Realm
import javax.inject.Inject

class KeyManagerImpl @Inject constructor() : KeyManager {

    private var initialized = false
    private var maxValue: Long = 0

    @Synchronized
    override fun reset() {
        initialized = false
    }

    /** The first id after a start or reset is one above the highest stored message id. */
    @Synchronized
    override fun newId(): Long {
        if (!initialized) {
            maxValue = Realm.getDefaultInstance().use { realm ->
                realm.where(Message::class.java).max("id")?.toLong() ?: 0L
            }
            initialized = true
        }
        return ++maxValue
    }
}
