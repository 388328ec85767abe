/*
 * Checks SettingsActivity. Each switch is stored in the graph's prefs and survives a rebuild of
 * the screen. Rows open the theme intro and the custom tone screens. The auto-delete dialog saves
 * an age and schedules a job. A loaded interstitial ad is shown on back, and only its dismissal
 * finishes the screen. Several switches change how SendMessage sends. Delivery reports add
 * delivery intents, accent stripping rewrites the text, and long texts can go out as MMS. In night
 * mode the black option paints the window background black. Sends are read back from the shadow
 * SmsManager for subscription 1.
 */
package com.soltetix.chating.mi.text.sms.feature.settings

import android.app.job.JobScheduler
import android.content.DialogInterface
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.descendants
import android.view.View
import android.view.ViewGroup
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.customnotification.CustomNotificationActivity
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import com.soltetix.chating.mi.text.sms.feature.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertTrue
import android.telephony.SmsManager
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import org.junit.Test
import org.junit.Assert.assertNotEquals
import org.robolectric.annotation.Config
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    /**
     * The delivery row holds exactly one CompoundButton, and single() fails if that layout
     * changes.
     */
    private fun deliverySwitch(activity: SettingsActivity) = activity.binding.delivery.children.filterIsInstance<CompoundButton>().single()

    @Test
    fun aSwitchTogglesAndSurvivesARestart() {
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertFalse(deliverySwitch(first.get()).isChecked)
        first.get().binding.delivery.performClick()
        assertTrue(deliverySwitch(first.get()).isChecked)
        // The first screen is destroyed so the second instance can only learn the switch state
        // from the stored preference.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(deliverySwitch(again).isChecked)
        assertTrue(graph.prefs.delivery.get())
        again.binding.theme.performClick()
        assertEquals(ThemeIntroActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The custom tone row is found by id because it is reached directly rather than through
        // the binding.
        again.findViewById<View>(R.id.customTone).performClick()
        assertEquals(CustomNotificationActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun autoDeleteSavesTheAgeAndSchedulesTheDailyJob() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.binding.autoDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Lets the dialog finish laying out before its single EditText is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        (dialog.window!!.decorView as ViewGroup).descendants.filterIsInstance<EditText>().single().setText("30")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(30, graph.prefs.autoDelete.get())
        // Saving an age schedules one job with JobScheduler.
        assertEquals(1, activity.getSystemService(JobScheduler::class.java).allPendingJobs.size)
    }

    @Test
    fun aLoadedInterstitialShowsOnLeavingAndItsDismissalClosesSettings() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        var shown: FullScreenContentCallback? = null
        // Stands in for a loaded ad. It keeps the callback the activity registers and reports
        // "showed" as soon as it is shown, and the test captures that callback as shown.
        activity.interstitialAd = object : InterstitialAd() {
            private var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: Activity) { shown = callback; callback!!.onAdShowedFullScreenContent() }
        }
        // With an ad loaded, back shows the ad instead of finishing.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // Dismissing the ad finishes the screen and clears the ad reference, so it is not shown a
        // second time.
        shown!!.onAdDismissedFullScreenContent()
        assertTrue(activity.isFinishing)
        assertNull(activity.interstitialAd)
    }

    @Test
    fun deliveryStripAccentsAndLongAsMmsGovernSending() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        fun send(text: String): org.robolectric.shadows.ShadowSmsManager.TextMultipartParams {
            // send() runs SendMessage directly on subscription 1 and returns the last multipart
            // SMS the shadow recorded.
            graph.sendMessage().execute(SendMessage.Params(1, 0, listOf("+15550001"), text))
            return shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultipartTextMessageParams
        }
        // 80 characters: two parts with the accent (UCS-2), one without (GSM)
        val text = "Más tarde " + "a".repeat(70)
        // With delivery reports off, the send carries no delivery intents.
        assertNull(send(text).deliveryIntents)

        activity.binding.delivery.performClick()
        activity.binding.unicode.performClick()
        activity.binding.longAsMms.performClick()
        val sms = send(text)
        // Accent stripping turns "Más" into "Mas", so the 80 characters fit the GSM alphabet and
        // go out as one part.
        assertEquals(listOf("Mas tarde " + "a".repeat(70)), sms.parts)
        // One delivery intent is attached for the one part.
        assertEquals(1, sms.deliveryIntents.size)
        // "long " repeated 40 times is 200 characters, more than one GSM SMS holds. With longAsMms
        // on, it leaves as MMS, so the last SMS recorded is still the previous one.
        assertEquals(sms, send("long ".repeat(40)))
        shadowOf(Looper.getMainLooper()).idle()
        // The MMS send is only recorded after the main looper runs its posted work.
        assertNotNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultimediaMessageParams)
    }

    @Test
    @Config(qualifiers = "night")
    fun pureBlackNightModePutsTheScreensOnBlack() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The as? cast yields null when the background is not a ColorDrawable, and null also
        // counts as not black.
        assertNotEquals(Color.BLACK, (settings.window.decorView.background as? ColorDrawable)?.color)
        settings.binding.black.performClick()
        // The black option takes effect on a newly built screen.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(Color.BLACK, (again.window.decorView.background as ColorDrawable).color)
    }
}
