/*
 * Checks that a reminder saved through ReminderFragment is listed and stored with the number the
 * host activity got as its "mobile_number" extra. The test then checks that no notification is
 * posted until Robolectric's clock passes the reminder's time, and that the notification posted
 * then carries the reminder's title. Alarms are auto-scheduled and exact alarms allowed, so that
 * advancing the main looper fires them.
 */
package reminder

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.options.ReminderFragment
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun aReminderAMinuteAheadPostsItsNotificationWhenTheClockGetsThere() {
        // The app reads the wall clock (Calendar); the alarms run on Robolectric's clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Auto-scheduling makes alarms fire by themselves as the main looper's clock advances.
        ShadowAlarmManager.setAutoSchedule(true)
        // Exact alarms are permitted, in case the app checks before setting one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java,
                Intent().putExtra("mobile_number", "+15551234567")).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ReminderFragment()).commitNow()
        // The fragment is reached through its static instance, the one just added with commitNow.
        val fragment = ReminderFragment.instance

        fragment.addButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ReminderDialog
        dialog.titleInput.setText("Call back")
        // Due one minute ahead, so nothing may be posted yet.
        dialog.dateTimePicker.setDate(System.currentTimeMillis() + 60_000)
        dialog.saveButton.performClick()

        assertEquals(listOf("Call back"), fragment.contactAdapter.items.map { (it as Reminder).title })
        // The stored reminder keeps the number from the host activity's intent.
        assertEquals("+15551234567", fragment.contactLoader.getReminders().single().mobileNumber)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())

        // Two minutes of looper time carry the clock past the due time, and the alarm fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        val posted = notifications.allNotifications.single()
        assertEquals("Call back", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
