/*
 * Copies one message from the phone's store into the app by its uri, refreshes its thread's
 * summary and updates the badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import android.net.Uri
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Copies one message of the phone's store (by its uri) into the app. */
class SyncMessage @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val syncManager: SyncRepository,
    private val updateBadge: UpdateBadge
) : Interactor<Uri>() {

    /**
     * When syncMessage returns null the stream ends empty, so neither the thread nor the badge is
     * updated.
     */
    override fun buildObservable(params: Uri): Flowable<*> {
        return Flowable.just(params)
            .flatMap { uri -> Flowable.fromIterable(listOfNotNull(syncManager.syncMessage(uri))) }
            .doOnNext { message -> conversationRepo.updateConversations(message.threadId) }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
