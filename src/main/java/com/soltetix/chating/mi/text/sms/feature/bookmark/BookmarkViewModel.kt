/*
 * View model for the bookmark screen. Its initial state holds the repository's bookmarked
 * messages. Once a view is bound, each conversation click opens that message's thread and passes
 * the message id along with it.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.common.Navigator
import com.soltetix.chating.mi.text.sms.common.base.QkViewModel
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository
import com.soltetix.chating.textmessenger.sms.feature.bookmark.BookmarkMessagesView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

class BookmarkViewModel
@Inject constructor(
    private val navigator: Navigator,
    scheduledMessageRepo: BookmarkMessageRepository
) :
    QkViewModel<BookmarkMessagesView, BookmarkMessagesState>(
        BookmarkMessagesState(
            scheduledMessageRepo.getBookmarkMessages()
        )
    ) {
    override fun bindView(view: BookmarkMessagesView) {
        super.bindView(view)
        // AutoDispose ties this subscription to the view's Android lifecycle, so it is disposed
        // along with the view.
        view.conversationClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { message ->
                navigator.showConversation(message.threadId, null, message.id)
            }
    }

}
