package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Copies every SMS and MMS of the phone's store into the app. */
class SyncMessages @Inject constructor(
    private val syncManager: SyncRepository,
    private val updateBadge: UpdateBadge
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { syncManager.syncMessages() }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
