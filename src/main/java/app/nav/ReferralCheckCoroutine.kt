package app.nav

import com.soltetix.chating.mi.text.sms.common.MyApplication

/**
 * Holds the application only so check() can read referralManager from a coroutine.
 */
class ReferralCheckCoroutine(private val application: MyApplication) {

    /**
     * Marked suspend but never suspends; the property read is its only effect.
     */
    suspend fun check() {
        // Reading the lateinit property fails fast if it was never injected
        application.referralManager
    }
}
