/*
 * Passes each incoming SMS batch to ReceiveSms together with the SIM subscription taken from the
 * extras. goAsync holds the broadcast until the interactor's callback finishes it.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony.Sms
import com.soltetix.chating.mi.text.sms.interactor.ReceiveSms
import dagger.android.AndroidInjection
import javax.inject.Inject

/** SMS_DELIVER: the system hands the default SMS app each incoming text. */
class SmsReceiver : BroadcastReceiver() {

    @Inject lateinit var receiveMessage: ReceiveSms

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // A null or empty parse result starts no work. A missing "subscription" extra, or a
        // missing extras bundle, gives -1.
        Sms.Intents.getMessagesFromIntent(intent)?.takeIf { it.isNotEmpty() }?.let { messages ->
            val subId = intent.extras?.getInt("subscription", -1) ?: -1

            val pendingResult = goAsync()
            receiveMessage.execute(ReceiveSms.Params(subId, messages)) { pendingResult.finish() }
        }
    }
}
