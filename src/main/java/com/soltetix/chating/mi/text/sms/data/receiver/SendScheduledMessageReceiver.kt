/*
 * Turns a fired alarm into a send. The receiver reads the message id from the intent and hands it
 * to SendScheduledMessage, and goAsync keeps the broadcast open until the interactor's completion
 * callback finishes it.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The alarm of a scheduled message went off (AlarmManager puts the message's id in the intent). */
class SendScheduledMessageReceiver : BroadcastReceiver() {

    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var sendScheduledMessage: SendScheduledMessage

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // A missing extra reads as -1 and is dropped, so no work starts and goAsync is not called.
        intent.getLongExtra("id", -1L).takeIf { it >= 0 }?.let { id ->
            val pendingResult = goAsync()
            sendScheduledMessage.execute(id) { pendingResult.finish() }
        }
    }
}
