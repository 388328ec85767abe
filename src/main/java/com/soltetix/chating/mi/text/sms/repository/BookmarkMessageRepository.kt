package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import io.realm.RealmResults

/** The starred messages of every conversation. */
interface BookmarkMessageRepository {

    /** Every starred message, newest first. */
    fun getBookmarkMessages(): RealmResults<Message>

    fun getConversation(threadId: Long): Conversation?
}
