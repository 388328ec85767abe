package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.app.NotificationManager
import android.content.Intent
import com.soltetix.chating.mi.text.sms.feature.ScreensApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensApp::class)
class NotificationPrefsActivityTest {

    private val app = RuntimeEnvironment.getApplication() as ScreensApp
    private val graph = app.start()

    @Test
    fun aConversationsNotificationsTurnedOffStaySilent() {
        app.deliverSms("+15550001", "Hi")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.cancelAll()

        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java,
            Intent(app, NotificationPrefsActivity::class.java).putExtra("threadId", threadId)).setup().get()
        assertEquals("+15550001", activity.binding.toolbarTitle.text.toString())
        activity.binding.notifications.performClick()

        assertFalse(graph.prefs.notifications(threadId).get())
        assertTrue(graph.prefs.notifications().get())
        app.deliverSms("+15550001", "Still there?")
        assertNull(shadowOf(manager).getNotification(threadId.toInt()))
    }
}
