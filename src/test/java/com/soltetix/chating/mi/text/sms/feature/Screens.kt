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

/**
 * From the launcher, with the language and intro done and offline: the splash goes straight to
 * Main, which is set up after [beforeMain].
 */
fun Application.launchMain(beforeMain: () -> Unit = {}): org.robolectric.android.controller.ActivityController<com.soltetix.chating.mi.text.sms.feature.main.MainActivity> {
    shadowOf(getSystemService(android.net.ConnectivityManager::class.java)).setDefaultNetworkActive(false)
    analytics.Analytics.setFlag(this, "isLanguageDone")
    analytics.Analytics.setFlag(this, "isIntroDone")
    val splash = org.robolectric.Robolectric.buildActivity(com.soltetix.chating.mi.text.sms.SplashActivity::class.java).setup().get()
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val toMain = shadowOf(splash).nextStartedActivity
    org.junit.Assert.assertEquals(com.soltetix.chating.mi.text.sms.feature.main.MainActivity::class.java.name, toMain.component!!.className)
    beforeMain()
    return org.robolectric.Robolectric.buildActivity(com.soltetix.chating.mi.text.sms.feature.main.MainActivity::class.java, toMain).setup()
        .also { shadowOf(android.os.Looper.getMainLooper()).idle() }
}
