/*
 * Retries a stored message by passing the intent's id to RetrySending, while goAsync holds the
 * broadcast open until the interactor calls back.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.RetrySending
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Sends again the stored message whose id the intent carries ("Retry" of a failed message). */
class SendSmsReceiver : BroadcastReceiver() {

    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var retrySending: RetrySending

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // An intent without an id extra reads as -1 and is ignored.
        intent.getLongExtra("id", -1L).takeIf { it >= 0 }?.let { id ->
            val pendingResult = goAsync()
            // The broadcast is finished only through this completion callback.
            retrySending.execute(id) { pendingResult.finish() }
        }
    }
}
