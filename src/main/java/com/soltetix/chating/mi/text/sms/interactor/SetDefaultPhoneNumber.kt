package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Makes one of a contact's numbers the one its messages go to without asking. */
class SetDefaultPhoneNumber @Inject constructor(private val contactRepo: ContactRepository) : Interactor<SetDefaultPhoneNumber.Params>() {

    data class Params(val lookupKey: String, val phoneNumberId: Long)

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { contactRepo.setDefaultPhoneNumber(it.lookupKey, it.phoneNumberId) }
    }
}
