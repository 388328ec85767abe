/*
 * Interactor that turns the given message ids into a LongArray and, when the flow runs, stars all
 * of them with one MessageRepository call.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.interactor.Interactor
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class BookmarkMessages @Inject constructor(private val messageRepo: MessageRepository) :
    Interactor<List<Long>>() {

    override fun buildObservable(list: List<Long>): Flowable<*> {
        return Flowable.just(list.toLongArray())
            .doOnNext { ids: LongArray ->
                messageRepo.starMessages(*ids) }
    }
}
