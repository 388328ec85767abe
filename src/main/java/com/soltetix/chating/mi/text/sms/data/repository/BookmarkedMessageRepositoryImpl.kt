/*
 * Reads bookmarked messages, newest first, and single conversations by id from the default Realm.
 * The bookmark list comes from an async query, so it stays empty until Realm has loaded it. The
 * Realm instances opened here stay open behind the returned live objects.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class BookmarkedMessageRepositoryImpl : BookmarkMessageRepository {

    override fun getBookmarkMessages(): RealmResults<Message> = Realm.getDefaultInstance().where(Message::class.java)
            .equalTo("bookmark", true)
            .sort("date", Sort.DESCENDING)
            .findAllAsync()

    override fun getConversation(threadId: Long): Conversation? =
            Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", threadId).findFirst()
}
