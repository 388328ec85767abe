package com.soltetix.chating.mi.text.sms

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.telephony.TelephonyManager
import app.splash.MessagePrefs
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

    private fun phoneState(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15551234567"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun ringingThenIdleShowsThePopupThenOneCallerInfoForTheNumber() {
        MessagePrefs(app).setAfterCallStatus(true)
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertNotNull(PhoneStateReceiver.infoLayout)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertNull(PhoneStateReceiver.infoLayout)

        val info = startedActivities().single()
        assertEquals(CallerInfoActivity::class.java.name, info.component!!.className)
        val caller = Robolectric.buildActivity(CallerInfoActivity::class.java, info).setup().get()
        assertEquals("+15551234567", caller.mobileNumber)
        assertEquals(app.getString(R.string.label_missed_call), caller.callTypeText.text.toString())
        assertTrue(caller.durationText.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(3, caller.tabLayout.tabCount)
    }

    @Test
    fun withTheSwitchOffNoPopupShows() {
        MessagePrefs(app).setAfterCallStatus(false)
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertNull(PhoneStateReceiver.infoLayout)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)

        assertTrue(startedActivities().isEmpty())
    }
}
