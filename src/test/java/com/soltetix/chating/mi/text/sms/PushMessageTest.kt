package com.soltetix.chating.mi.text.sms

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun aPushWithTitleAndBodyPostsANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val payload = Bundle().apply {
            putString("from", "123456789012")
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Weekend offer")
            putString("gcm.notification.body", "New themes are here")
        }

        service.onMessageReceived(RemoteMessage(payload))

        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Weekend offer", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New themes are here", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("Weekend offer", opens.getStringExtra("notificationname"))
    }
}
