/*
 * Keeps the open thread id in a volatile field, so readers on any thread see the latest set; null
 * means no thread is open.
 */
package com.soltetix.chating.mi.text.sms.manager

import javax.inject.Inject

class ActiveConversationManagerImpl @Inject constructor() : ActiveConversationManager {

    @Volatile
    private var threadId: Long? = null

    override fun setActiveConversation(threadId: Long?) {
        this.threadId = threadId
    }

    override fun getActiveConversation(): Long? = threadId
}
