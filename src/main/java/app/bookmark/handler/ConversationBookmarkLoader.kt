/*
 * Loads bookmarked messages for a conversation, pushes the conversation and its results into
 * compose state through reducer index 0, then returns the same results.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message

import io.realm.RealmResults

class ConversationBookmarkLoader(val viewModel: ComposeViewModel2) : (Conversation) -> RealmResults<Message> {
    override fun invoke(conversation: Conversation): RealmResults<Message> {
        val messages = viewModel.messageRepo.getMessagesBookmark(conversation.id)
        viewModel.newState(ConversationStateReducer(conversation, messages, 0))
        return messages
    }
}
