package com.soltetix.chating.mi.text.sms.manager

import io.reactivex.Observable

interface RatingManager {

    /** True once the app was opened often enough and the user neither rated nor declined. */
    val shouldShowRating: Observable<Boolean>

    fun addSession()

    fun rate()

    fun dismiss()
}
