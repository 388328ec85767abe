/*
 * Takes the text typed into a notification's reply field, finds the thread's conversation and
 * sends the text to every one of its recipients. The SIM is picked by matching the subscription of
 * the thread's last message against the active subscriptions, with -1 when none matches. The
 * thread is marked read first. Only the send's completion finishes the pending broadcast.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The quick reply typed into a message notification: send it in the thread and mark the thread read. */
class RemoteMessagingReceiver : BroadcastReceiver() {

    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var markRead: MarkRead
    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var sendMessage: SendMessage
    @Inject lateinit var subscriptionManager: SubscriptionManagerCompat

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // Without a "body" result there is nothing to send, so the receiver stops here.
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("body")?.toString() ?: return
        val threadId = intent.getLongExtra("threadId", 0)
        val conversation = conversationRepo.getConversation(threadId) ?: return

        // Reply from the SIM that the thread's last message used, while that SIM is still there
        val lastSubId = messageRepo.getMessages(threadId).lastOrNull()?.subId
        // For example, a last message on subscription 3 with 1 and 3 active gives 3. If that SIM
        // is gone, the thread has no messages, or phone permission is missing, the result is -1.
        val subId = subscriptionManager.activeSubscriptionInfoList
            .firstOrNull { it.subscriptionId == lastSubId }?.subscriptionId ?: -1
        val addresses = conversation.recipients.map { it.address }

        val pendingResult = goAsync()
        markRead.execute(listOf(threadId))
        // The addresses and body go to SendMessage with the chosen subscription.
        sendMessage.execute(SendMessage.Params(subId, threadId, addresses, body)) { pendingResult.finish() }
    }
}
