/*
 * One function object that dispatches on kind: 0 loads a conversation by numeric id, 1 adds a
 * contact by string, and any other value searches conversations.
 */
package app.conversation

import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository

class ConversationFunctionAdapter(
    private val receiver: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Receiver and argument are cast to fit the branch, so a mismatch throws
        // ClassCastException; an Int id such as 5 becomes 5L through Number.
        0 -> (receiver as ConversationRepository).getConversation((p0 as Number).toLong())
        1 -> (receiver as ActivityNavigator).addContact((p0 as String))
        else -> (receiver as ConversationRepository).searchConversations((p0 as CharSequence))
    }
}
