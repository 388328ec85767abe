package app.state

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

/** The search's place: the [position] (from 1) of the selected message among [messages]. */
class PositionState(val position: Int, val messages: List<*>) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as ComposeState).copy(searchSelectionPosition = position, searchResults = messages.size)
}
