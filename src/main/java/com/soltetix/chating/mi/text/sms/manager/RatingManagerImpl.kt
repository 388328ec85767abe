/*
 * Keeps a session count and "rated" and "dismissed" flags in shared preferences. shouldShowRating
 * combines the three and emits true once sessions reach ten while neither flag is set. addSession,
 * rate and dismiss only write preferences, and the observable reacts to those writes.
 */
package com.soltetix.chating.mi.text.sms.manager

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class RatingManagerImpl @Inject constructor(
    rxPrefs: RxSharedPreferences,
    private val analyticsManager: AnalyticsManager
) : RatingManager {

    companion object {
        private const val RATING_THRESHOLD = 10
    }

    private val sessions = rxPrefs.getInteger("sessions", 0)
    private val rated = rxPrefs.getBoolean("rated", false)
    private val dismissed = rxPrefs.getBoolean("dismissed", false)

    /**
     * distinctUntilChanged drops repeats, so sessions going from 10 to 11 emits no second true.
     */
    override val shouldShowRating: Observable<Boolean> = Observable.combineLatest(
            sessions.asObservable(), rated.asObservable(), dismissed.asObservable(),
            Function3 { sessions: Int, rated: Boolean, dismissed: Boolean ->
                sessions >= RATING_THRESHOLD && !rated && !dismissed
            })
        .distinctUntilChanged()

    override fun addSession() {
        sessions.set(sessions.get() + 1)
    }

    override fun rate() {
        analyticsManager.track("Rating opened")
        rated.set(true)
    }

    override fun dismiss() {
        analyticsManager.track("Rating dismissed")
        dismissed.set(true)
    }
}
