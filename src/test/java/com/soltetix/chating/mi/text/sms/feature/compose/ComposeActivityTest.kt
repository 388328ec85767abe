package com.soltetix.chating.mi.text.sms.feature.compose

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.view.View
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp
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
class ComposeActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = MessagingApp.start(app)

    /** The SIM the thread's message came in on, which the reply goes out from. */
    private val SIM = 1

    /** A synced thread with one received message, open on the compose screen. */
    private fun openThread(): ComposeActivity {
        val uri = graph.phone.putSms("+15550001", "hi there", 1_000)
        app.contentResolver.update(uri, ContentValues().apply { put(Sms.SUBSCRIPTION_ID, SIM) }, null, null)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val controller = Robolectric.buildActivity(ComposeActivity::class.java,
                Intent(app, ComposeActivity::class.java).putExtra("threadId", threadId))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun ComposeActivity.bodies() = messageAdapter.data!!.second.map { it.body }

    @Test
    fun aThreadShowsIsReadAndSendsWhatIsTyped() {
        val activity = openThread()
        val threadId = activity.viewModel.conversation!!.id
        assertEquals(listOf("hi there"), activity.bodies())
        assertEquals("+15550001", activity.binding.toolbarTitle.text.toString())
        assertFalse(graph.conversationRepo.getConversation(threadId)!!.unread)

        activity.binding.message.setText("hello")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hi there", "hello"), activity.bodies())
        assertEquals(2, activity.messageAdapter.itemCount)
        val sent = activity.messageAdapter.getItem(1)!!
        assertTrue(sent.isMe())
        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams
        assertEquals("+15550001", sms.destinationAddress)
        assertEquals(listOf("hello"), sms.parts)
        assertEquals("", activity.binding.message.text.toString())

        // The menu's info item opens the thread's details
        activity.binding.toolbar.menu.performIdentifierAction(R.id.info, 0)
        val info = shadowOf(app).nextStartedActivity
        assertEquals(ConversationInfoActivity::class.java.name, info.component!!.className)
        assertEquals(threadId, info.getLongExtra("threadId", 0))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val activity = openThread()
        activity.binding.message.setText("  ")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams)
        assertEquals(listOf("hi there"), activity.bodies())
    }

    @Test
    fun aLongPressedMessageIsStarredAndShowsInTheBookmarks() {
        val activity = openThread()
        activity.binding.messageList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        activity.binding.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertTrue(activity.binding.toolbar.menu.findItem(R.id.star).isVisible)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.star, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hi there"), BookmarkedMessageRepositoryImpl().getBookmarkMessages().map { it.body })
        assertTrue(activity.messageAdapter.getItem(0)!!.bookmark)
        assertFalse(activity.binding.toolbar.menu.findItem(R.id.star).isVisible)
    }

    @Test
    fun aNewMessageTakesItsRecipientFromTheContactsPicker() {
        val controller = Robolectric.buildActivity(ComposeActivity::class.java,
                Intent(app, ComposeActivity::class.java).putExtra(Intent.EXTRA_TEXT, "hello"))
        val activity = controller.setup().get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsActivity::class.java.name, picker.intent.component!!.className)

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra("chips", hashMapOf<String, String?>("+15550002" to null)))
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hello"), activity.bodies())
        assertEquals("+15550002", activity.binding.toolbarTitle.text.toString())
        assertEquals("+15550002", activity.messageAdapter.getItem(0)!!.address)
    }

    @Test
    fun anSmsLinkOpensItsRecipientsThreadWithItsBody() {
        val link = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15550003?body=on my way"))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java,
                link.setClass(app, ComposeActivity::class.java)).setup().get()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("+15550003", activity.binding.toolbarTitle.text.toString())
        assertEquals("on my way", activity.binding.message.text.toString())
    }
}
