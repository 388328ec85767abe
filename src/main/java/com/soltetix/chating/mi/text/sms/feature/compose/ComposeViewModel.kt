package com.soltetix.chating.mi.text.sms.feature.compose

import app.messages.ui.StateViewModel
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

/**
 * The compose screen's view model: the thread given by threadId (or, with none, the one of the
 * addresses), its messages in the state, sending through SendMessage and marking the thread read.
 */
class ComposeViewModel(
    query: String,
    threadId: Long,
    addresses: List<String>,
    val conversationRepo: ConversationRepository,
    val messageRepo: MessageRepository,
    private val markRead: MarkRead,
    private val sendMessage: SendMessage
) : StateViewModel(ComposeState(editingMode = threadId == 0L && addresses.isEmpty(), threadId = threadId, query = query)) {

    /** Null for a new message that has no recipients yet. */
    var conversation: Conversation? = null
        private set

    init {
        when {
            threadId != 0L -> show(conversationRepo.getConversation(threadId))
            addresses.isNotEmpty() -> setRecipients(addresses)
        }
    }

    /** A new message's recipients, as picked: their thread, made if new. */
    fun setRecipients(addresses: List<String>) = show(conversationRepo.getOrCreateConversation(addresses))

    private fun show(conversation: Conversation?) {
        this.conversation = conversation ?: return
        val messages = messageRepo.getMessages(conversation.id)
        newState { state: Any? ->
            (state as ComposeState).copy(editingMode = false, threadId = conversation.id, conversationtitle = conversation.title,
                messages = conversation to messages, canSend = true)
        }
    }

    /** While the screen shows the thread, its messages are read. */
    fun markRead() {
        conversation?.let { markRead.execute(listOf(it.id)) }
    }

    /** Stars the messages, or unstars those already starred; starred ones show in the bookmarks. */
    fun star(messageIds: List<Long>) {
        messageRepo.starMessages(*messageIds.toLongArray())
    }

    /** Sends the text to the thread's recipients from the SIM of its latest message; an empty text is not sent. */
    fun send(body: String): Boolean {
        val conversation = conversation ?: return false
        if (body.isBlank()) return false
        val subId = LatestSubIdFunction(messageRepo.getMessages(conversation.id).reversed())
        sendMessage.execute(SendMessage.Params(subId, conversation.id, conversation.recipients.map { it.address }, body))
        return true
    }
}
