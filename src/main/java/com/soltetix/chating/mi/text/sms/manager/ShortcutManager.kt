package com.soltetix.chating.mi.text.sms.manager

interface ShortcutManager {

    /** Offers the most recent conversations as launcher shortcuts. */
    fun updateShortcuts()

    fun reportShortcutUsed(threadId: Long)
}
