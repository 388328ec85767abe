package app.common.state

import app.privatechat.state.PrivateChatState

/**
 * A state reducer over a list of ids. [kind] 7: the private chat's selection (its size becomes
 * PrivateChatState.selected).
 */
class ListStateReducer(val list: List<Long>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = PrivateChatState.copy(state as PrivateChatState, null, list.size, 1)
}
