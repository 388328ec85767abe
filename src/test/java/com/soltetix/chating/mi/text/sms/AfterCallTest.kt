/*
 * Drives the after-call flow by broadcasting phone-state changes for one fixed number and checking
 * what the receiver shows and starts. While ringing it adds the overlay popup held in
 * PhoneStateReceiver.infoLayout; when idle it starts the call-ended screen, whose timer text is
 * checked, and the caller-info screen, whose tabs and options are checked. MessagePrefs'
 * after-call switch and the overlay permission decide whether the popup appears. Started intents
 * are drained, and each screen is built from its intent and inspected. A last test checks the text
 * form of a contact that has only a number.
 */
package com.soltetix.chating.mi.text.sms

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.telephony.TelephonyManager
import android.widget.TextView
import app.options.ContactOptionsFragment
import app.splash.MessagePrefs
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Contact
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.ContactNumber
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.CallerInfoActivity
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AfterCallTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each state change is followed by 100 ms of main-looper time, so the receiver's posted work
     * runs before the test reads infoLayout or the started activities.
     */
    private fun phoneState(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15551234567"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Drains the application's queue of started intents until it returns null; each call empties
     * the queue, so a second call sees only what started since.
     */
    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun ringingThenIdleShowsOneAfterCallScreenAndTheCallerInfoForTheNumber() {
        // The switch and the overlay permission are both on, so the ringing state is allowed to
        // add the popup.
        MessagePrefs(app).setAfterCallStatus(true)
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertNotNull(PhoneStateReceiver.infoLayout)
        // Going idle removes the popup, so infoLayout is cleared before the screens are checked.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertNull(PhoneStateReceiver.infoLayout)

        // Splits the started intents into the call-ended screen and everything else; single()
        // below fails unless each side holds exactly one intent.
        val (cut, caller) = startedActivities().partition { it.component!!.className == AfterCallCutActivity::class.java.name }
        val screen = Robolectric.buildActivity(AfterCallCutActivity::class.java, cut.single()).setup().get()
        assertEquals("Incomming Call", screen.findViewById<TextView>(R.id.tvInccomingOutgoing).text.toString())
        // The duration view must show the "timer" extra exactly as it was passed in the intent.
        assertEquals(cut.single().getStringExtra("timer"), screen.findViewById<TextView>(R.id.tvDuration).text.toString())
        val info = caller.single()
        assertEquals(CallerInfoActivity::class.java.name, info.component!!.className)
        val shown = Robolectric.buildActivity(CallerInfoActivity::class.java, info).setup().get()
        assertEquals("+15551234567", shown.mobileNumber)
        // A ring that goes straight to idle, with no off-hook, is labelled as a missed call; its
        // duration text must still be two digits, a colon and two digits.
        assertEquals(app.getString(R.string.label_missed_call), shown.callTypeText.text.toString())
        assertTrue(shown.durationText.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(3, shown.tabLayout.tabCount)

        // An unknown number: the options page's one "Add contact" row, icon and label, adds it.
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled first so the tab pages' fragments get attached; exactly one options
        // fragment must exist.
        val options = shown.supportFragmentManager.fragments.filterIsInstance<ContactOptionsFragment>().single()
        (options.nameLabel.parent as android.view.View).performClick()
        assertEquals(Intent.ACTION_INSERT, shadowOf(shown).nextStartedActivity.action)
    }

    @Test
    fun thePopupsCloseButtonRemovesIt() {
        MessagePrefs(app).setAfterCallStatus(true)
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        // The popup's close view removes it before the call ends; the idle broadcast that follows
        // lets the call finish with no popup present.
        PhoneStateReceiver.infoLayout!!.findViewById<android.view.View>(R.id.ImgClose).performClick()
        assertNull(PhoneStateReceiver.infoLayout)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
    }

    @Test
    fun withTheSwitchOffNoPopupShows() {
        // With the switch off, ringing adds no popup even though overlays are allowed, yet idle
        // still starts the call-ended screen and nothing else.
        MessagePrefs(app).setAfterCallStatus(false)
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertNull(PhoneStateReceiver.infoLayout)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)

        assertEquals(listOf(AfterCallCutActivity::class.java.name), startedActivities().map { it.component!!.className })
    }

    @Test
    fun aMissedCallAfterAnsweredOneShowsNoDuration() {
        // An answered call runs off-hook, then 2.5 s of clock, then idle; its timer is expected as
        // "00:00:02", so the half second is dropped. After 3 more seconds a missed ring-then-idle
        // call follows.
        MessagePrefs(app).setAfterCallStatus(false)
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)

        // nextStartedActivity consumes the most recent intent first, so the list runs newest to
        // oldest: the missed call's screen, then the answered one's.
        val (missed, answered) = startedActivities().map { it.getStringExtra("timer") }
        assertEquals("00:00:02", answered)
        assertEquals("", missed)
    }

    @Test
    fun aContactWithoutAFirstNamePrintsItsNumbers() {
        // The contact has a number but no first name; its text form must still hold the number
        // followed by a space.
        val contact = Contact().apply { addPhoneNumber(ContactNumber("5551234")) }
        assertTrue(contact.toString().contains("5551234 "))
    }
}
