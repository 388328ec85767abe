package app.nav

import com.soltetix.chating.mi.text.sms.common.MyApplication

/**
 * The referral check that MyApplication starts on a background coroutine.
 */
class ReferralCheckCoroutine {

    /**
     * Marked suspend but never suspends; the property read is its only effect.
     */
    suspend fun run(application: MyApplication) {
        // The first read builds and connects the install-referrer client
        application.referralManager
    }
}
