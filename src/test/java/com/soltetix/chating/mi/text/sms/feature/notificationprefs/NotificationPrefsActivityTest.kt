package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.app.NotificationManager
import android.content.Intent
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.feature.deliverSms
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

@RunWith(RobolectricTestRunner::class)
class NotificationPrefsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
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
