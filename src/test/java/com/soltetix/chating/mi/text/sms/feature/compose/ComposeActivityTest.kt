/*
 * Drives ComposeActivity against the test graph and Robolectric's shadows for SmsManager, alarms,
 * subscriptions and dialogs. Most cases use openThread, which puts one received SMS tagged with
 * SIM 1, syncs it into Realm and launches the screen on its threadId. Other cases start from a
 * share Intent, an smsto link or no Intent at all, and pick recipients by feeding a result back to
 * the contacts picker. Outgoing texts are read from the per-subscription SmsManager shadow and MMS
 * from the default one. Sent, delivery and alarm callbacks are replayed by broadcasting the saved
 * Intents of the PendingIntents the app handed out.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.View
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.feature.deliverSms
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp
import com.soltetix.chating.mi.text.sms.model.Attachment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ComposeActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This calls MessagingApp.start directly, the same call the feature package's start()
     * extension wraps.
     */
    private val graph = MessagingApp.start(app)

    /** The SIM the thread's message came in on, which the reply goes out from. */
    private val SIM = 1

    /**
     * The controller is kept so a test can move the activity through later lifecycle steps, as
     * pause() does below.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<ComposeActivity>

    /** A synced thread with one received message, open on the compose screen. */
    private fun openThread(): ComposeActivity {
        val uri = graph.phone.putSms("+15550001", "hi there", 1_000)
        // The SIM's subscription id is written onto the stored row, so the thread's message
        // carries it and replies are expected on that subscription's SmsManager.
        app.contentResolver.update(uri, ContentValues().apply { put(Sms.SUBSCRIPTION_ID, SIM) }, null, null)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val controller = Robolectric.buildActivity(ComposeActivity::class.java,
                Intent(app, ComposeActivity::class.java).putExtra("threadId", threadId))
        // The theme is set on the activity before it is created, so it is in place when setup()
        // runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        screen = controller
        // Idling after setup lets the thread's messages load into the adapter before tests read
        // them.
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The second element of the adapter's data pair is the message list; this maps it to bodies in
     * adapter order.
     */
    private fun ComposeActivity.bodies() = messageAdapter.data!!.second.map { it.body }

    @Test
    fun aThreadShowsIsReadAndSendsWhatIsTyped() {
        val activity = openThread()
        val threadId = activity.viewModel.conversation!!.id
        assertEquals(listOf("hi there"), activity.bodies())
        assertEquals("+15550001", activity.binding.toolbarTitle.text.toString())
        // Opening the thread marks it read.
        assertFalse(graph.conversationRepo.getConversation(threadId)!!.unread)

        activity.binding.message.setText("hello")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sent message is added after the received one and counts as the user's own.
        assertEquals(listOf("hi there", "hello"), activity.bodies())
        assertEquals(2, activity.messageAdapter.itemCount)
        val sent = activity.messageAdapter.getItem(1)!!
        assertTrue(sent.isMe())
        // The reply goes out as a multipart text on SIM 1's manager, in one part, and the input
        // box is emptied.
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
    fun aMessageIntoTheOpenThreadComesInReadAndOnlyLeftItIsNotified() {
        val activity = openThread()
        val threadId = activity.viewModel.conversation!!.id
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        app.deliverSms("+15550001", "are you there")
        // No idle is needed here, because deliverSms idles the main looper itself.
        assertEquals(listOf("hi there", "are you there"), activity.bodies())
        assertFalse(graph.conversationRepo.getConversation(threadId)!!.unread)
        // The notification id checked is the thread id as an Int. No notification exists while the
        // thread is on screen.
        assertNull(notifications.getNotification(threadId.toInt()))

        // Pausing takes the thread off screen, so the next message stays unread and raises exactly
        // one notification.
        screen.pause()
        app.deliverSms("+15550001", "hello?")
        assertTrue(graph.conversationRepo.getConversation(threadId)!!.unread)
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun withDeliveryConfirmationsASentMessageSaysDeliveredAndAFailedOneNotSent() {
        // With delivery confirmations on, each send hands out a delivery PendingIntent as well as
        // a sent one. The single() calls in sendAndReport require exactly one of each.
        graph.prefs.delivery.set(true)
        val activity = openThread()
        fun sendAndReport(text: String, sent: Int, delivered: Int?) {
            activity.binding.message.setText(text)
            activity.binding.send.performClick()
            val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams
            // Broadcasting the sent PendingIntent's saved Intent with a result code plays the
            // radio's report. When delivered is null, the delivery report is skipped.
            app.sendOrderedBroadcast(shadowOf(sms.sentIntents.single()).savedIntent, null, null, null, sent, null, null)
            delivered?.let { app.sendOrderedBroadcast(shadowOf(sms.deliveryIntents.single()).savedIntent, null, null, null, it, null, null) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        sendAndReport("hello", Activity.RESULT_OK, Activity.RESULT_OK)
        // Worked through: "hello" gets RESULT_OK for both sent and delivered, so it shows
        // "Delivered". "anyone?" gets a generic failure and no delivery report, so it shows
        // "Message not sent".
        sendAndReport("anyone?", SmsManager.RESULT_ERROR_GENERIC_FAILURE, null)

        // A layout 1600 high leaves room to bind all three rows, including the received message at
        // position 0, whose status is hidden.
        activity.binding.messageList.apply { measure(0, 0); layout(0, 0, 480, 1600) }
        val status = { position: Int -> activity.binding.messageList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(R.id.status) }
        assertEquals(View.GONE, status(0).visibility)
        assertEquals("Delivered", status(1).text.toString())
        assertEquals("Message not sent", status(2).text.toString())
        assertEquals(View.VISIBLE, status(2).visibility)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val activity = openThread()
        // Whitespace alone counts as empty: nothing reaches SmsManager, and the list keeps its one
        // message.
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
        // A long press selects the row, which puts the star item in the toolbar.
        activity.binding.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertTrue(activity.binding.toolbar.menu.findItem(R.id.star).isVisible)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.star, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // A new BookmarkedMessageRepositoryImpl reads the bookmarks back from the store, apart
        // from the screen.
        assertEquals(listOf("hi there"), BookmarkedMessageRepositoryImpl().getBookmarkMessages().map { it.body })
        assertTrue(activity.messageAdapter.getItem(0)!!.bookmark)
        // After starring, the star item is hidden again.
        assertFalse(activity.binding.toolbar.menu.findItem(R.id.star).isVisible)
    }

    @Test
    fun sharedTextGoesIntoANewMessageToThePickedRecipient() {
        // Another app's "share" finds the compose screen
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
        // single() requires exactly one activity in the manifest to handle a plain-text share.
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(ComposeActivity::class.java.name, target.name)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, share.setClassName(app, target.name)).setup().get()
        assertEquals("hello", activity.binding.message.text.toString())
        // The share names no recipient, so the screen asks ContactsActivity for one, and the test
        // answers in its place.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsActivity::class.java.name, picker.intent.component!!.className)

        // The chips extra maps each picked address to a null value.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra("chips", hashMapOf<String, String?>("+15550002" to null)))
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hello"), activity.bodies())
        assertEquals("+15550002", activity.binding.toolbarTitle.text.toString())
        assertEquals("+15550002", activity.messageAdapter.getItem(0)!!.address)
    }

    @Test
    fun aTappedChipLeavesTheRecipients() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("chips", hashMapOf<String, String?>("+15550002" to null, "+15550003" to null)))
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.chips.apply { measure(0, 0); layout(0, 0, 480, 200) }
        // The chips come from a HashMap, whose order is not fixed, so the address that should
        // remain is read from the adapter instead of being assumed.
        val other = activity.chipsAdapter.data[1].address

        // Tapping the first chip removes it, which leaves only the address read above.
        activity.binding.chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(other), activity.chipsAdapter.data.map { it.address })
    }

    @Test
    fun aSharedPictureShowsInTheComposeBarUntilTakenOff() {
        val picture = Uri.parse("content://com.example.share/picture/1")
        // Opening this Uri now yields the bytes of the text "png bytes", which later checks look
        // for again.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { "png bytes".byteInputStream() }
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture)
        assertEquals(ComposeActivity::class.java.name, app.packageManager.queryIntentActivities(share, 0).single().activityInfo.name)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, share.setClass(app, ComposeActivity::class.java)).setup().get()
        // The shared stream becomes one image attachment whose Uri is the shared one.
        assertEquals(listOf(picture), activity.attachmentAdapter.data.map { (it as Attachment.Image).getUri() })
        assertEquals(View.VISIBLE, activity.binding.attachments.visibility)

        activity.binding.attachments.apply { measure(0, 0); layout(0, 0, 480, 200) }
        // Tapping the attachment removes it, and the bar hides once no attachments remain.
        activity.binding.attachments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, activity.attachmentAdapter.itemCount)
        assertEquals(View.GONE, activity.binding.attachments.visibility)
    }

    @Test
    fun withTwoSimsTheReplyGoesFromThePickedOne() {
        // READ_PHONE_STATE lets the active subscriptions be read. Two are set up: SIM 1 in slot 0
        // and id 2 in slot 1.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo())
        val activity = openThread()
        // The thread's message came in on the first SIM, which the reply starts from
        assertEquals(View.VISIBLE, activity.binding.sim.visibility)
        assertEquals("1", activity.binding.simIndex.text.toString())

        // One tap on the sim button moves the reply to the other subscription. The text then goes
        // out on id 2, and SIM 1's manager records nothing.
        activity.binding.sim.performClick()
        assertEquals("2", activity.binding.simIndex.text.toString())
        activity.binding.message.setText("from my other number")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("from my other number"), shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).lastSentMultipartTextMessageParams.parts)
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams)
    }

    @Test
    fun aScheduledMessageIsKeptListedAndSentAtItsTime() {
        val activity = openThread()
        activity.binding.message.setText("see you at nine")
        activity.binding.schedule.performClick()
        // Tomorrow at 9:00 is later than the moment the test runs, whatever the hour.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Confirming the date leads to the time dialog, which the test reads only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(9, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.scheduledTime.visibility)
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Kept, not sent, and listed on the Scheduled screen
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams)
        // Only hour, minute and second are reset, so the Calendar keeps its current milliseconds.
        // That is why both sides are compared in whole seconds.
        val at = tomorrow.apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        val scheduled = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        assertEquals(listOf("see you at nine" to at), scheduled.adapter.data.map { it.body to it.date / 1000 })
        // Scheduling clears the time shown in the compose bar.
        assertEquals(View.GONE, activity.binding.scheduledTime.visibility)

        // Its alarm sends it
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(at, alarm.triggerAtTime / 1000)
        // Broadcasting the alarm PendingIntent's saved Intent delivers what the alarm would
        // deliver when it fires.
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The scheduled message goes to the thread's address from SIM 1.
        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams
        assertEquals("+15550001", sms.destinationAddress)
        assertEquals(listOf("see you at nine"), sms.parts)
    }

    @Test
    fun anSmsLinkOpensItsRecipientsThreadWithItsBody() {
        // The smsto Uri carries the recipient, and its body query carries the draft text.
        val link = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15550003?body=on my way"))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java,
                link.setClass(app, ComposeActivity::class.java)).setup().get()

        // The link already gives the recipient, so no contacts picker is started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("+15550003", activity.binding.toolbarTitle.text.toString())
        assertEquals("on my way", activity.binding.message.text.toString())
    }

    @Test
    fun aPictureGoesOutAsAnMmsAndShowsInTheThread() {
        val picture = Uri.parse("content://com.example.share/picture/1")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { "png bytes".byteInputStream() }
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, share.setClass(app, ComposeActivity::class.java)).setup().get()
        // The share has no recipient, so the picker result supplies +15550002.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("chips", hashMapOf<String, String?>("+15550002" to null)))
        activity.binding.message.setText("look")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The phone is handed the MMS, which it reads from the library's provider
        val handed = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams
        // ISO-8859-1 maps every byte to one character, so the binary content reads without
        // decoding errors and the ASCII "png bytes" shows up unchanged.
        assertTrue(app.contentResolver.openInputStream(handed.contentUri)!!.reader(Charsets.ISO_8859_1).readText().contains("png bytes"))
        // and it shows in the thread as an outgoing MMS from the phone's MMS outbox, with its picture and text
        val mms = activity.messageAdapter.getItem(0)!!
        // Before any sent report, the message sits in the MMS outbox and counts as the user's own.
        assertEquals(Mms.MESSAGE_BOX_OUTBOX, mms.boxId)
        assertTrue(mms.isMe())
        // The image part's Uri yields the shared bytes, and the text part holds the typed "look".
        assertEquals("png bytes", app.contentResolver.openInputStream(mms.parts.first { it.type.startsWith("image") }.getUri())!!.reader().readText())
        assertEquals("look", mms.parts.first { it.type == "text/plain" }.text)

        // The phone reports it sent through the PendingIntent it was handed; the library marks it on a thread of its own
        app.sendOrderedBroadcast(shadowOf(handed.sentIntent).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        // The loop idles the main looper and sleeps 10 ms at a time until the message reaches the
        // sent box, giving up after 5 seconds. If it gives up, the assertion below fails instead
        // of the test hanging.
        val deadline = System.currentTimeMillis() + 5_000
        while (activity.messageAdapter.getItem(0)!!.boxId != Mms.MESSAGE_BOX_SENT && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Mms.MESSAGE_BOX_SENT, activity.messageAdapter.getItem(0)!!.boxId)
    }
}
