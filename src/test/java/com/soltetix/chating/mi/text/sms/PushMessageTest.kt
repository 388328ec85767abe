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

    @Test
    fun aPushWithTitleAndBodyPostsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // As Play services delivers a high-priority push: firebase-messaging's receiver takes it and starts the app's service.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", "123456789012").putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1")
            .putExtra("gcm.notification.title", "Weekend offer").putExtra("gcm.notification.body", "New themes are here"))
        val until = System.currentTimeMillis() + 10_000
        var start: Intent? = null
        while (start == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            start = shadowOf(app).nextStartedService?.takeIf { it.component?.className == MyFirebaseMessagingService::class.java.name }
        }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, start).create().startCommand(0, 1).get()
        while (shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }

        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Weekend offer", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New themes are here", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("Weekend offer", opens.getStringExtra("notificationname"))
    }
}
