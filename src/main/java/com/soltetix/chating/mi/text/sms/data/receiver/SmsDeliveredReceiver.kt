/*
 * Records a delivery report against the stored message. The result code picks MarkDelivered or
 * MarkDeliveryFailed, each run with the intent's id, and goAsync keeps the broadcast alive until
 * that interactor's callback.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.MarkDelivered
import com.soltetix.chating.mi.text.sms.interactor.MarkDeliveryFailed
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The delivery report of one sent SMS (the delivered PendingIntent carries the message id). */
class SmsDeliveredReceiver : BroadcastReceiver() {

    @Inject lateinit var markDelivered: MarkDelivered
    @Inject lateinit var markDeliveryFailed: MarkDeliveryFailed

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // Unlike in SendSmsReceiver, a missing id defaults to 0 and is used without a check.
        val id = intent.getLongExtra("id", 0L)

        // A result code other than RESULT_OK or RESULT_CANCELED matches neither branch, so goAsync
        // is not called and nothing is recorded.
        when (resultCode) {
            // The message was delivered
            Activity.RESULT_OK -> {
                val pendingResult = goAsync()
                markDelivered.execute(id) { pendingResult.finish() }
            }

            // The message was not delivered
            Activity.RESULT_CANCELED -> {
                val pendingResult = goAsync()
                markDeliveryFailed.execute(MarkDeliveryFailed.Params(id, resultCode)) { pendingResult.finish() }
            }
        }
    }
}
