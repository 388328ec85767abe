package com.soltetix.chating.mi.text.sms.manager

/**
 * Holds the thread that is open on screen, so that a message arriving in it is not notified.
 */
interface ActiveConversationManager {

    fun setActiveConversation(threadId: Long?)

    fun getActiveConversation(): Long?
}
