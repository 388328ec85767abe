package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.app.Activity
import android.app.NotificationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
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

    /** A thread with one message from +15550001, and its notification settings open. */
    private fun openThreadPrefs(): Pair<Long, NotificationPrefsActivity> {
        app.deliverSms("+15550001", "Hi")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        return threadId to Robolectric.buildActivity(NotificationPrefsActivity::class.java,
            Intent(app, NotificationPrefsActivity::class.java).putExtra("threadId", threadId)).setup().get()
    }

    @Test
    fun aConversationsNotificationsTurnedOffStaySilent() {
        val (threadId, activity) = openThreadPrefs()
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.cancelAll()
        assertEquals("+15550001", activity.binding.toolbarTitle.text.toString())
        activity.binding.notifications.performClick()

        assertFalse(graph.prefs.notifications(threadId).get())
        assertTrue(graph.prefs.notifications().get())
        app.deliverSms("+15550001", "Still there?")
        assertNull(shadowOf(manager).getNotification(threadId.toInt()))
    }

    /** Taps a row, then the option of the choice sheet it opens. */
    private fun choose(activity: NotificationPrefsActivity, row: android.view.View, option: Int) {
        row.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(2131362194)
        sheet.measure(0, 0); sheet.layout(0, 0, 1000, 1000)
        sheet.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aThreadWithHiddenPreviewsIsNotifiedWithoutItsText() {
        val (threadId, activity) = openThreadPrefs()
        choose(activity, activity.binding.previews, 2)
        assertEquals("Hide contents", activity.binding.previews.summaryView.text.toString())

        app.deliverSms("+15550001", "The secret")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(threadId.toInt())
        assertFalse(NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages.any { "secret" in it.text.toString() })
    }

    @Test
    fun theButtonsChosenInTheAppWideSettingsAreTheNotificationsActions() {
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java).setup().get()
        choose(activity, activity.binding.action3, 1)
        assertEquals("Archive", activity.binding.action3.summaryView.text.toString())

        app.deliverSms("+15550001", "Hi")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(threadId.toInt())
        assertEquals(listOf("Read", "Reply", "Archive"), notification.actions.map { it.title.toString() })
        notification.actions[2].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(graph.conversationRepo.getConversation(threadId)!!.archived)
    }

    @Test
    fun theQuickReplyRowSwitchesQuickReplyOn() {
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java).setup().get()
        activity.binding.qkreply.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(graph.prefs.qkreply.get())
    }

    @Test
    fun aThreadsOwnSoundAndVibrationAreItsChannels() {
        val (threadId, activity) = openThreadPrefs()
        activity.binding.vibration.performClick()
        activity.binding.ringtone.performClick()
        val tone = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        shadowOf(Looper.getMainLooper()).idle()

        app.deliverSms("+15550001", "Still there?")
        val manager = app.getSystemService(NotificationManager::class.java)
        val channel = manager.getNotificationChannel(shadowOf(manager).getNotification(threadId.toInt()).channelId)
        assertEquals(tone, channel.sound)
        assertFalse(channel.shouldVibrate())
    }
}
