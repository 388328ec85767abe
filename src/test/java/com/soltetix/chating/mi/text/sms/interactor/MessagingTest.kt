/*
 * Exercises the messaging interactors against the graph from MessagingApp. Messages come in as
 * SMS_DELIVER broadcasts built from PDUs and go out through the shadow SmsManager of one SIM. The
 * radio's sent report is replayed as an ordered broadcast that carries a result code. The tests
 * follow a message through the repositories and the notifications, which are posted under the
 * thread id. Covered cases are sending, receiving, the Read and Reply notification actions,
 * archiving, deleting, blocking and muting, failed sends, and scheduled messages whose alarms
 * either fire or are already past due.
 */
package com.soltetix.chating.mi.text.sms.interactor

import android.Manifest
import android.app.Activity
import android.app.RemoteInput
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import androidx.core.app.NotificationCompat
import com.soltetix.chating.mi.text.sms.data.smsDeliverPdu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    /** The SIM the tests send from (Robolectric has no default SMS service to ask for one). */
    private val SIM = 1

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Makes Rx work run at once and builds a fresh graph, so every execute() below has finished
     * when it returns.
     */
    private val graph = MessagingApp.start(app)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun deliverSms(from: String, text: String) {
        // Mimics the system's delivery broadcast to this package. It carries the subscription, one
        // PDU in 3GPP format and the format extra, which the receiver needs to parse the PDU.
        app.sendBroadcast(Intent(Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.packageName)
                .putExtra("subscription", SIM)
                .putExtra("pdus", arrayOf<Any>(smsDeliverPdu(from, text)))
                .putExtra("format", "3gpp"))
        // Runs the receiver's posted work, so storage and notification are done before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The radio's report on the last sent SMS, with the result code it gives. */
    private fun reportSent(resultCode: Int) {
        // single() assumes the message went out as one part, and the saved intent is the one the
        // app wrapped in its PendingIntent.
        val sentIntent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams.sentIntents.single()
        // The result code is passed as the broadcast's initial code, so the receiver reads it as
        // if the radio had reported it.
        app.sendOrderedBroadcast(shadowOf(sentIntent).savedIntent, null, null, null, resultCode, null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Notifications are posted under the thread id, and null means none is showing for that
     * thread.
     */
    private fun messagingStyle(threadId: Long) = notifications.getNotification(threadId.toInt())
            ?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }

    @Test
    fun aSentMessageLandsInItsThreadAndReachesSmsManager() {
        graph.sendMessage().execute(SendMessage.Params(SIM, 0, listOf("+15550001"), "See you at 8"))

        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams
        assertEquals("+15550001", sms.destinationAddress)
        assertEquals(listOf("See you at 8"), sms.parts)
        val conversation = graph.conversationRepo.getConversations().single()
        val message = graph.messageRepo.getMessages(conversation.id).single()
        assertEquals("See you at 8", message.body)
        // Until the radio reports, the stored message is still in the sending state.
        assertTrue(message.isSending())

        reportSent(Activity.RESULT_OK)
        // A RESULT_OK report moves the message into the sent box.
        assertEquals(Sms.MESSAGE_TYPE_SENT, graph.messageRepo.getMessage(message.id)!!.boxId)
    }

    @Test
    fun anSmsDeliverBroadcastIsStoredAndNotified() {
        deliverSms("+15550002", "Are you coming")

        val conversation = graph.conversationRepo.getConversations().single()
        assertEquals("+15550002", conversation.recipients.single().address)
        assertEquals("Are you coming", conversation.lastMessage!!.body)
        assertTrue(conversation.unread)
        assertEquals(listOf("Are you coming"), messagingStyle(conversation.id)!!.messages.map { it.text.toString() })
    }

    @Test
    fun readArchiveAndDeleteShowInTheRepository() {
        deliverSms("+15550002", "Are you coming")
        val threadId = graph.conversationRepo.getConversations().single().id

        // The notification's "Read" action
        notifications.getNotification(threadId.toInt())!!.actions.first { it.title == "Read" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // Marking the thread read also cancels its notification.
        assertFalse(graph.conversationRepo.getConversation(threadId)!!.unread)
        assertNull(notifications.getNotification(threadId.toInt()))

        MarkArchived(graph.conversationRepo, graph.markRead()).execute(listOf(threadId))
        // Archived threads drop out of the default list and appear only when archived ones are
        // asked for.
        assertTrue(graph.conversationRepo.getConversations().isEmpty())
        assertEquals(listOf(threadId), graph.conversationRepo.getConversations(archived = true).map { it.id })

        DeleteConversations(graph.conversationRepo, graph.notificationManager, graph.updateBadge()).execute(listOf(threadId))
        assertNull(graph.conversationRepo.getConversation(threadId))
    }

    @Test
    fun aQuickReplyIsSentInTheThreadAndReadsIt() {
        // The device is given an active subscription with the SIM's id, whose details need
        // READ_PHONE_STATE, before the reply is sent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(SubscriptionManager::class.java))
                .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(SIM).buildSubscriptionInfo())
        deliverSms("+15550002", "Are you coming")
        val threadId = graph.conversationRepo.getConversations().single().id

        // The notification's reply field, as the system fills it in
        val reply = notifications.getNotification(threadId.toInt())!!.actions.first { it.title == "Reply" }
        val intent = Intent()
        // The result is stored under "body", so the reply receiver finds it only when its
        // RemoteInput uses that key.
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putCharSequence("body", "On my way") })
        reply.actionIntent.send(app, 0, intent)
        shadowOf(Looper.getMainLooper()).idle()

        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams
        assertEquals("+15550002", sms.destinationAddress)
        // The reply is stored after the received message in the same thread, oldest first.
        assertEquals(listOf("Are you coming", "On my way"), graph.messageRepo.getMessages(threadId).map { it.body })
        // Replying also marks the thread read and removes its notification.
        assertFalse(graph.conversationRepo.getConversation(threadId)!!.unread)
        assertNull(notifications.getNotification(threadId.toInt()))
    }

    @Test
    fun blockedOrMutedSendersAreNotNotifiedAndDroppedOnesNotKept() {
        graph.blockingRepo.blockNumber("+15550003")
        deliverSms("+15550003", "Buy now")
        // A blocked sender's message is still stored, in a blocked conversation that the normal
        // list leaves out and that gets no notification.
        val blocked = graph.conversationRepo.getBlockedConversations().single()
        assertEquals("Buy now", blocked.lastMessage!!.body)
        assertTrue(graph.conversationRepo.getConversations().isEmpty())
        assertNull(notifications.getNotification(blocked.id.toInt()))

        // With drop on, further messages from a blocked number are not stored at all.
        graph.prefs.drop.set(true)
        deliverSms("+15550003", "Buy again")
        assertEquals(listOf("Buy now"), graph.messageRepo.getMessages(blocked.id).map { it.body })

        deliverSms("+15550004", "First")
        val muted = graph.conversationRepo.getConversations().single().id
        // Turns off notifications for this one thread, and update() then removes its showing
        // notification.
        graph.prefs.notifications(muted).set(false)
        graph.notificationManager.update(muted)
        assertNull(notifications.getNotification(muted.toInt()))
    }

    @Test
    fun aFailedSendIsMarkedAndNotified() {
        graph.sendMessage().execute(SendMessage.Params(SIM, 0, listOf("+15550005"), "Hello?"))
        val threadId = graph.conversationRepo.getConversations().single().id

        // A generic failure report marks the message failed.
        reportSent(SmsManager.RESULT_ERROR_GENERIC_FAILURE)

        val message = graph.messageRepo.getMessages(threadId).single()
        assertTrue(message.isFailedMessage())
        // The failure notice is looked up under the thread id plus 100000, so thread 3 gives
        // 100003.
        assertNotNull(notifications.getNotification(threadId.toInt() + 100000))
    }

    @Test
    fun scheduledMessagesGetAlarmsOrAreSentWhenTheirTimePassed() {
        val now = System.currentTimeMillis()
        // One message is already 60 s overdue and the other is due in 60 s.
        val late = graph.scheduledMessageRepo.saveScheduledMessage(now - 60_000, SIM, listOf("+15550006"), true, "Late", listOf())
        val soon = graph.scheduledMessageRepo.saveScheduledMessage(now + 60_000, SIM, listOf("+15550007"), true, "Soon", listOf())
        val lateId = late.id
        val soonId = soon.id

        // Overdue messages are sent at once and deleted, and only the future one gets an alarm.
        UpdateScheduledMessageAlarms(graph.alarmManager, graph.scheduledMessageRepo, graph.sendScheduledMessage()).execute(Unit)

        assertEquals("+15550006", shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams.destinationAddress)
        assertNull(graph.scheduledMessageRepo.getScheduledMessage(lateId))
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.single()
        // The alarm is set for exactly the message's stored time.
        assertEquals(now + 60_000, alarm.triggerAtTime)

        // The alarm goes off
        alarm.operation!!.send()
        // Runs the work the alarm's broadcast posted, so the send and the deletion finish before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+15550007", shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).lastSentMultipartTextMessageParams.destinationAddress)
        assertNull(graph.scheduledMessageRepo.getScheduledMessage(soonId))
    }
}
