/*
 * Deletes messages older than the autoDelete setting, then refreshes the summaries of the threads
 * that lost messages.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import prefs.Preferences
import io.reactivex.Flowable
import javax.inject.Inject

/** Deletes the messages older than prefs.autoDelete days (0: keep all). */
class AutoDeleteInteractor @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    private val prefs: Preferences
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        // The setting is read once, when buildObservable runs. With 0 or less the filter empties
        // the stream, so nothing is deleted and no thread is updated. Otherwise the ids that
        // deleteOldMessages returns are the threads refreshed.
        return Flowable.just(prefs.autoDelete.get())
            .filter { maxAge -> maxAge > 0 }
            .map { maxAge -> messageRepo.deleteOldMessages(maxAge) }
            .doOnNext { threadIds -> conversationRepo.updateConversations(*threadIds.toLongArray()) }
    }
}
