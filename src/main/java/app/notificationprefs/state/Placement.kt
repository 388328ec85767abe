package app.notificationprefs.state

import app.conversation.ConversationStateFunction
import app.conversation.ConversationViewModel
import app.bookmark.handler.ComposeViewModel2
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import com.soltetix.chating.mi.text.sms.model.Conversation
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * withLatestFrom's combiners by kind: 1 ConversationActivity's selection with the state (the
 * selection flags of the inbox page, as the main screen rebuilds them); 2 passes the state on.
 * With three sources (a menu item, the selected message ids, the conversation; owner the bookmarked
 * thread's ComposeViewModel2): 0 deletes the selected messages, 1 stars/unstars them.
 */
class Placement(val owner: Any, val kind: Int) : BiFunction<Any, Any, Any>, Function3<Any, Any, Any, Any> {
    override fun apply(value: Any, state: Any): Any = when (kind) {
        1 -> ConversationStateFunction(owner as ConversationViewModel, 0).apply(value, state)
        else -> state
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any, selection: Any, conversation: Any): Any {
        val viewModel = owner as ComposeViewModel2
        when (kind) {
            0 -> viewModel.deleteMessages.execute(DeleteMessages.Params(selection as List<Long>, (conversation as Conversation).id))
            else -> viewModel.starMessages.execute(selection as List<Long>)
        }
        return Unit
    }
}
