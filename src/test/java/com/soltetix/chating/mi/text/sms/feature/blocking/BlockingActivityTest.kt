/*
 * Exercises BlockingActivity with messages delivered as SMS broadcasts. A number added on the
 * blocked-numbers page loses its next SMS. A conversation marked blocked opens in compose from the
 * blocked-messages page. When an installed outside blocking app is chosen, a number blocked in
 * this app still gets its conversation, unmarked. When the chosen app is not installed, the screen
 * opens its store page and leaves its radio off. Results are checked through the graph's
 * conversation repository.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking

import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Looper
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerPreferenceView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.feature.deliverSms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlockingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun aNumberBlockedOnTheScreenHasItsNextSmsDropped() {
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        // The drop option is turned on before the number is added. That is why the later message
        // is expected to leave no conversation at all, rather than a blocked one.
        activity.binding.drop.performClick()
        activity.binding.blockedNumbers.performClick()
        activity.findViewById<android.view.View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.input)!!.text = "+15550009"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button saves the typed number, and idling lets the list refresh before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val numbers = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.numbers)
        // Measuring and laying out the list binds its rows, so position 0 can be read.
        numbers.measure(0, 0); numbers.layout(0, 0, 1000, 1000)
        assertEquals("+15550009", numbers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.number).text.toString())

        app.deliverSms("+15550009", "Buy now")
        // A message from an unblocked number is the control: it shows that delivery itself still
        // creates conversations.
        app.deliverSms("+15550001", "Hello")

        assertNull(graph.conversationRepo.getConversation(listOf("+15550009")))
        assertNotNull(graph.conversationRepo.getConversation(listOf("+15550001")))
    }

    @Test
    fun aBlockedConversationOpensFromTheBlockedMessagesPage() {
        app.deliverSms("+15550001", "Hello")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        // The reason given here is the text the blocked-messages row shows below.
        graph.conversationRepo.markBlocked(listOf(threadId), 0, "Spam")
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        activity.binding.blockedMessages.performClick()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.conversations)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spam", row.findViewById<TextView>(R.id.reason).text.toString())

        row.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, started.component!!.className)
        // The row opens ComposeActivity on the same thread, passed as the threadId extra.
        assertEquals(threadId, started.getLongExtra("threadId", 0))
    }

    @Test
    fun withAnotherBlockingAppChosenTheAppLeavesBlockingToIt() {
        // The other app's package is made to look installed, so tapping its option selects it
        // instead of offering an install, as happens in the last test.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.flexaspect.android.everycallcontrol" })
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        // The number is blocked through the repository, not the screen, so the only real
        // difference from the first test is which blocking app is chosen.
        activity.blockingRepo.blockNumber("+15550009")
        activity.binding.blockingManager.performClick()
        activity.findViewById<BlockingManagerPreferenceView>(R.id.callControl).performClick()
        assertTrue(activity.findViewById<BlockingManagerPreferenceView>(R.id.callControl).radio.isChecked)

        app.deliverSms("+15550009", "Buy now")

        // The conversation exists and is not marked blocked, because with the other app chosen,
        // this app's own block list is not applied.
        assertFalse(graph.conversationRepo.getConversation(listOf("+15550009"))!!.blocked)
    }

    @Test
    fun aMissingBlockingAppIsOfferedForInstall() {
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        activity.binding.blockingManager.performClick()
        activity.findViewById<BlockingManagerPreferenceView>(R.id.callBlocker).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The started Intent may be a chooser that wraps the real Intent in EXTRA_INTENT; if it is
        // not, it is used as it is.
        val started = shadowOf(activity).nextStartedActivity.let { it.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: it }
        assertEquals("https://play.google.com/store/apps/details?id=com.cuiet.blockCalls", started.dataString)
        // The package is absent, so the radio stays unchecked after the install prompt.
        assertFalse(activity.findViewById<BlockingManagerPreferenceView>(R.id.callBlocker).radio.isChecked)
    }
}
