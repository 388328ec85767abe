package actions

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

/** Kind 1: the compose state with [text] as the conversation's title. */
class SetTextAction(val text: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ComposeState).copy(conversationtitle = text)
}
