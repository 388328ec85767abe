package qkreply

import androidx.lifecycle.ViewModel
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.feature.compose.LatestSubIdFunction
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.realm.RealmResults

/**
 * The quick reply to a thread that a message just came in on (QkReplyActivity): its messages, its
 * draft, a reply sent from the SIM of its latest message (which marks the thread read), and the way
 * into the whole conversation. Parameters in PartsBinderFactory kind 1's order; nothing here
 * deletes messages.
 */
class QkReplyViewModel(
    val threadId: Long,
    private val conversationRepo: ConversationRepository,
    deleteMessages: DeleteMessages,
    private val markRead: MarkRead,
    messageRepo: MessageRepository,
    private val navigator: ActivityNavigator,
    private val sendMessage: SendMessage,
    subscriptionManager: SubscriptionManagerCompat
) : ViewModel() {

    /** Null when the thread is gone. */
    val conversation: Conversation? = conversationRepo.getConversation(threadId)

    /** The thread's messages, kept up to date. */
    val messages: RealmResults<Message> = messageRepo.getMessages(threadId)

    private val subId = LatestSubIdFunction(messages.reversed())

    /** With more than one SIM, the one the reply goes out on. */
    val subscription = subscriptionManager.activeSubscriptionInfoList.takeIf { it.size > 1 }?.firstOrNull { it.subscriptionId == subId }

    /** Sends a reply that is not blank; true when it went. */
    fun send(body: String): Boolean {
        val conversation = conversation ?: return false
        if (body.isBlank()) return false
        sendMessage.execute(SendMessage.Params(subId, threadId, conversation.recipients.map { it.address }, body))
        markRead.execute(listOf(threadId))
        return true
    }

    /** Keeps what was typed and not sent, for the next time. */
    fun saveDraft(draft: String) = conversationRepo.saveDraft(threadId, draft)

    /** Opens the whole conversation. */
    fun expand() = navigator.navigator.showConversationFromQkReply(threadId)
}
