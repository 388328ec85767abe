/*
 * Sends a push broadcast in the form Play services uses and lets firebase-messaging's receiver
 * start the app's messaging service. The test then runs that service by hand and returns the one
 * notification it posts. The tests check a notification push's title, text and opening intent, and
 * that a data-only push still posts a notification that opens the splash.
 */
package com.soltetix.chating.mi.text.sms

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private fun deliver(vararg extras: Pair<String, String>): Notification {
        val app = RuntimeEnvironment.getApplication()
        // As Play services delivers a high-priority push: firebase-messaging's receiver takes it and starts the app's service.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", "123456789012")
        // Each pair becomes a string extra on the broadcast; the keys are the message fields
        // firebase-messaging reads.
        extras.forEach { (key, value) -> push.putExtra(key, value) }
        app.sendBroadcast(push)
        // One 10 s budget covers both waits, since the receiver and the service hand work to other
        // threads.
        val until = System.currentTimeMillis() + 10_000
        var start: Intent? = null
        while (start == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedService consumes the most recent started service; only an intent naming
            // MyFirebaseMessagingService is kept, so anything else leads to another poll.
            start = shadowOf(app).nextStartedService?.takeIf { it.component?.className == MyFirebaseMessagingService::class.java.name }
        }
        // Robolectric does not run started services by itself, so the test creates the service and
        // delivers the captured intent with start id 1.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, start).create().startCommand(0, 1).get()
        // Waits in real time, without idling the looper, until a notification is posted or the
        // budget runs out; single() then fails on zero notifications or on more than one.
        while (shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        return shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun aPushWithTitleAndBodyPostsANotificationThatOpensTheApp() {
        val posted = deliver("google.message_id" to "m1", "gcm.n.e" to "1", "gcm.notification.title" to "Weekend offer", "gcm.notification.body" to "New themes are here")
        assertEquals("Weekend offer", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New themes are here", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        // The title also travels as the "notificationname" extra of the intent that opens the
        // splash.
        assertEquals("Weekend offer", opens.getStringExtra("notificationname"))
    }

    @Test
    fun aDataOnlyPushStillPostsANotificationThatOpensTheApp() {
        // No title, body or "gcm.n.e" extras are sent, and the picture field is empty, yet a
        // notification must still be posted.
        val posted = deliver("google.message_id" to "m2", "picture" to "")
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
