/*
 * Checks ScheduledActivity, which lists messages stored in the scheduled message repository. A
 * listed message is sent when SendScheduledMessageReceiver fires for its id. Tapping a row opens a
 * two-option sheet, where option 0 sends the message now and option 1 deletes it. The compose
 * button opens ComposeActivity, and a message composed there is scheduled rather than sent. In
 * each case the list follows the repository. An entry disappears once it is sent or deleted and
 * appears once it is scheduled, and no SMS goes out for a message that is only scheduled.
 */
package com.soltetix.chating.mi.text.sms.feature.scheduled

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun aListedScheduledMessageIsSentWhenItsAlarmFires() {
        // Scheduled 3,600,000 ms, which is one hour, ahead, so the message is not yet due and is
        // listed rather than sent at once.
        val scheduled = graph.scheduledMessageRepo.saveScheduledMessage(System.currentTimeMillis() + 3_600_000, 1,
            listOf("+15550001"), true, "See you later", listOf())
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        assertEquals(listOf("See you later"), activity.adapter.data.map { it.body })

        // Sends the broadcast an alarm would deliver, naming the scheduled message by its id.
        app.sendBroadcast(Intent(app, SendScheduledMessageReceiver::class.java).putExtra("id", scheduled.id))
        shadowOf(Looper.getMainLooper()).idle()

        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultipartTextMessageParams
        assertEquals("+15550001", sms.destinationAddress)
        assertEquals(listOf("See you later"), sms.parts)
        // A sent message leaves the repository, and the adapter empties with it.
        assertEquals(0, activity.adapter.itemCount)
    }

    /** Taps the first listed message, then the option of the sheet it opens (0 send now, 1 delete). */
    private fun chooseForFirst(activity: ScheduledActivity, option: Int) {
        // A RecyclerView only creates its view holders after measure and layout, and without them
        // the lookup below returns null.
        activity.binding.messages.measure(0, 0); activity.binding.messages.layout(0, 0, 1000, 1000)
        activity.binding.messages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(2131362194)
        // The sheet's list needs the same layout pass before its rows exist.
        sheet.measure(0, 0); sheet.layout(0, 0, 1000, 1000)
        // Exactly two options are expected, so 0 and 1 in the callers keep their meaning.
        assertEquals(2, sheet.adapter!!.itemCount)
        sheet.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        // Runs the work the option posted before the callers assert.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTappedScheduledMessageCanBeDeleted() {
        graph.scheduledMessageRepo.saveScheduledMessage(System.currentTimeMillis() + 3_600_000, 1, listOf("+15550001"), true, "Never mind", listOf())
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        // Option 1 deletes the entry, and it must vanish from both the store and the list.
        chooseForFirst(activity, 1)

        assertEquals(0, graph.scheduledMessageRepo.getScheduledMessages().size)
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun aTappedScheduledMessageCanBeSentNow() {
        graph.scheduledMessageRepo.saveScheduledMessage(System.currentTimeMillis() + 3_600_000, 1, listOf("+15550002"), true, "Right now", listOf())
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        // Option 0 sends the message now, to the scheduled recipient, and removes it from the
        // list.
        chooseForFirst(activity, 0)

        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultipartTextMessageParams
        assertEquals("+15550002", sms.destinationAddress)
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun aMessageComposedFromTheComposeButtonIsScheduled() {
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        // The compose button starts ComposeActivity, which is built from the intent that was
        // actually started.
        activity.binding.compose.performClick()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The date and time are asked first, then the recipient
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(23, 59); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The recipient picker is started for a result, and its intent is answered directly.
        val picker = shadowOf(compose).nextStartedActivityForResult
        // The picker's answer is a "chips" map from address to name, with a null name here.
        shadowOf(compose).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("chips", hashMapOf<String, String?>("+15550003" to null)))
        compose.binding.message.setText("Later today")
        compose.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing is sent over SMS, because the message went to the schedule instead.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultipartTextMessageParams)
        // The list screen, still open, picks up the new scheduled message.
        assertEquals(listOf("Later today"), activity.adapter.data.map { it.body })
    }
}
