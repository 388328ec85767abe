/*
 * Records the outcome of a send. RESULT_OK marks the message sent through MarkSent, and any other
 * code goes to MarkFailed together with that code; both paths end the goAsync broadcast in the
 * interactor's callback.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.MarkFailed
import com.soltetix.chating.mi.text.sms.interactor.MarkSent
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The radio's answer to one sent SMS (the sent PendingIntent carries the message id). */
class SmsSentReceiver : BroadcastReceiver() {

    @Inject lateinit var markSent: MarkSent
    @Inject lateinit var markFailed: MarkFailed

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // A missing id extra defaults to 0 and is passed on unchecked.
        val id = intent.getLongExtra("id", 0L)

        when (resultCode) {
            Activity.RESULT_OK -> {
                val pendingResult = goAsync()
                markSent.execute(id) { pendingResult.finish() }
            }

            else -> {
                // Every code other than RESULT_OK lands here, and the raw code is kept in
                // MarkFailed.Params.
                val pendingResult = goAsync()
                markFailed.execute(MarkFailed.Params(id, resultCode)) { pendingResult.finish() }
            }
        }
    }
}
