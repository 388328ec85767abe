/*
 * Checks the quick reply flow end to end under Robolectric. Quick reply is switched on through the
 * notification settings screen, then an incoming SMS is delivered, and the test checks that
 * QkReplyActivity is started for that sender's thread. The same start intent is then opened twice.
 * The first time, a typed reply is sent to the sender over subscription 1 and the screen closes.
 * The second time, the expand action hands the thread to ComposeActivity and the screen closes.
 * Each step idles the main looper so that posted work finishes before the asserts read its
 * results.
 */
package com.soltetix.chating.mi.text.sms.feature.qkreply

import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.deliverSms
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.chating.mi.text.sms.feature.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QkReplyActivityTest {

    /**
     * A fresh application and graph per test instance, so each JUnit test starts from its own
     * store.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    /**
     * Drives the activity through create, start and resume with the given intent, so its views and
     * adapter are ready when it is returned.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(QkReplyActivity::class.java, intent).setup().get()

    @Test
    fun withQuickReplyOnAnIncomingSmsOpensAReplyThatIsSentOrExpanded() {
        // Quick reply switched on in the app-wide notification settings
        Robolectric.buildActivity(NotificationPrefsActivity::class.java).setup().get().binding.qkreply.performClick()
        // Runs the work the click posted, so the preference is stored before the SMS arrives and
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // Delivering the SMS creates the conversation looked up next and starts the quick reply
        // screen.
        app.deliverSms("+15550001", "are you coming?")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        // The next activity the application started; without quick reply switched on, no
        // QkReplyActivity would be expected here.
        val quickReply = shadowOf(app).nextStartedActivity
        assertEquals(QkReplyActivity::class.java.name, quickReply.component!!.className)
        // The thread id extra ties the reply screen to the conversation just created; a default of
        // 0 makes a missing extra fail the check.
        assertEquals(threadId, quickReply.getLongExtra("threadId", 0))

        val reply = open(quickReply)
        assertEquals("+15550001", reply.binding.toolbarTitle.text.toString())
        // The received message is the adapter's first item, so the reply screen shows the thread's
        // history.
        assertEquals("are you coming?", reply.messagesAdapter.getItem(0)!!.body)
        reply.binding.message.setText("on my way")
        reply.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Subscription 1 is the SIM the reply is sent from, and the shadow records the last
        // multipart send on it.
        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentMultipartTextMessageParams
        assertEquals("+15550001", sms.destinationAddress)
        assertEquals(listOf("on my way"), sms.parts)
        // After a send the screen finishes itself.
        assertTrue(reply.isFinishing)

        // Reopening from the same intent starts a second screen for the same thread.
        val expanded = open(quickReply)
        // Fires the toolbar's expand item the way a tap would.
        expanded.binding.toolbar.menu.performIdentifierAction(R.id.expand, 0)
        val conversation = shadowOf(app).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, conversation.component!!.className)
        // The compose screen receives the same thread id, so the full conversation opens where the
        // reply left off.
        assertEquals(threadId, conversation.getLongExtra("threadId", 0))
        assertTrue(expanded.isFinishing)
    }
}
