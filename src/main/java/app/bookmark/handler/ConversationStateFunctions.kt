package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

/** INVALID_CONVERSATION_UPDATER: a conversation that is gone closes the screen (hasError). */
object ConversationStateFunctions {
    val INVALID_CONVERSATION_UPDATER: (Any?) -> Any? = { (it as ComposeState).copy(hasError = true) }
}
