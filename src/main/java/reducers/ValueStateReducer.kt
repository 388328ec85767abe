package reducers

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

/** Kind 13: the compose state pointed at the message [value] a search selected. */
class ValueStateReducer(val value: Long, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ComposeState).copy(searchSelectionId = value)
}
