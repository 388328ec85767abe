/*
 * Stores a conversation and its message results as a pair in state. Index 0 updates ComposeState
 * and also sets threadId to the conversation id; any other index sets conversationInfo on
 * SendState.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message

import io.realm.RealmResults

import sending.SendState

class ConversationStateReducer(val conversation: Conversation, val messages: RealmResults<Message>, val index: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?) = when (index) {
        0 -> (state as ComposeState).copy(threadId = conversation.id, messages = conversation to messages)
        else -> (state as SendState).copy(conversationInfo = conversation to messages)
    }
}
