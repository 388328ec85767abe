package app.notificationprefs.state

import app.conversation.ConversationStateFunction
import app.conversation.ConversationViewModel
import io.reactivex.functions.BiFunction

/**
 * withLatestFrom's combiners by kind: 1 ConversationActivity's selection with the state (the
 * selection flags of the inbox page, as the main screen rebuilds them); 2 passes the state on.
 */
class Placement(val owner: Any, val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(value: Any, state: Any): Any = when (kind) {
        1 -> ConversationStateFunction(owner as ConversationViewModel, 0).apply(value, state)
        else -> state
    }
}
