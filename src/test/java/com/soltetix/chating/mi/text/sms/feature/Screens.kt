package com.soltetix.chating.mi.text.sms.feature

import android.Manifest
import android.app.Application
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp
import org.robolectric.Shadows.shadowOf

/**
 * For the screens' tests, which run under the manifest's application: Rx at once, notifications
 * allowed, and msg's test graph (MessagingApp.Graph over data's PhoneStore) to put and read messages.
 */
fun Application.start(): MessagingApp.Graph = MessagingApp.start(this)

/** The radio hands the default SMS app a GSM SMS-DELIVER PDU (7-bit text) from this sender. */
fun Application.deliverSms(from: String, text: String) {
    sendBroadcast(android.content.Intent(android.provider.Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(packageName)
            .putExtra("subscription", 1).putExtra("pdus", arrayOf<Any>(com.soltetix.chating.mi.text.sms.data.smsDeliverPdu(from, text))).putExtra("format", "3gpp"))
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
