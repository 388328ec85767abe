package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

/** Kind 0: the compose state with [value] messages selected. */
class IntegerStateReducer(val kind: Int, val value: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ComposeState).copy(selectedMessages = value)
}
