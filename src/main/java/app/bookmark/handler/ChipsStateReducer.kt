/*
 * Applies the shared data list to one of several state types, with index choosing the type and
 * field. Indices 2 to 4 instead answer whether a contact is missing from the list. The cast of
 * state must match the index.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import com.soltetix.chating.mi.text.sms.model.Recipient

import app.contacts.ContactsState
import app.conversation2.ConversationUiState
import app.privatechat.state.PrivateChatState

class ChipsStateReducer(val data: List<Any?>, val index: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (index) {
        0 -> {
            invoke(state as ComposeState)
        }
        1 -> invoke(state as ComposeState)
        // True when the group has a contact that is not among the chips yet
        2 -> (state as ContactGroup).contacts.any {
            isContactNotSelected(it)
        }
        3 -> isContactNotSelected(state as Contact)
        4 -> isContactNotSelected(state as Contact)
        5 -> (state as ContactsState).copy(items = data)
        6 -> (state as ConversationUiState).copy(conversations = data)
        else -> PrivateChatState.copy(state as PrivateChatState, null, data.size, 1)
    }

    /**
     * Casts each data item to Recipient and compares lookupKey values. An empty list gives true.
     */
    private fun isContactNotSelected(contact: Contact) =
            data.none {
                ((it as Recipient).contact?.lookupKey == contact.lookupKey)
            }

    /**
     * Index 0 fills attachments; any other index replaces selectedChips.
     */
    operator fun invoke(state: ComposeState): ComposeState = when (index) {
        0 -> state.copy(attachments = data)
        else -> state.copy(selectedChips = data as List<Recipient>)
    }
}
