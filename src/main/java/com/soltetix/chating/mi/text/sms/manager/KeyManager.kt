package com.soltetix.chating.mi.text.sms.manager

/** Hands out the ids of messages stored in the app, one higher than any used before. */
interface KeyManager {

    /** Forgets the last id, so the next one is taken again from the stored messages. */
    fun reset()

    fun newId(): Long
}
