/*
 * Handles values from the compose bookmark screen by the index fixed at construction. Most indices
 * cast the incoming value to the type that index expects and pass a reducer to viewModel.newState.
 * The others call a use case, the navigator or the conversation repository. The cast must match
 * the index, or a ClassCastException is thrown.
 */
package app.bookmark.handler

import actions.SetTextAction

import com.soltetix.chating.mi.text.sms.data.extensions.asObservable

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart

import io.reactivex.Observable

import reducers.ValueStateReducer

class BookmarkEventHandler(val viewModel: ComposeViewModel2, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> viewModel.newState(SetTextAction(value as String, 1))
        1 -> viewModel.newState(EnabledStateReducer(value as Boolean, 0))
        // Lists for indices 2, 4 and 10 all go through onList, which branches on index again: 2
        // sets attachments, 4 sets selected chips, and 10 sets the enable flag.
        2 -> onList(value as List<Any?>)
        3 -> {
            if (!(value as Conversation).isValid) {
                viewModel.newState(ConversationStateFunctions.INVALID_CONVERSATION_UPDATER)
            }
            Unit
        }
        4 -> onList(value as List<Any?>)
        5 -> viewModel.retrySending.execute((value as Message).id)
        6 -> viewModel.navigator.openGallery((value as MmsPart).id)
        7 -> viewModel.newState(IntegerStateReducer(0, value as Int))
        8 -> viewModel.starMessages.execute(listOf(value as Long))
        9 -> viewModel.newState(ValueStateReducer(value as Long, 13))
        10 -> onList(value as List<Any?>)
        11 -> {
            // Returns a pair of the found or created conversation id and the same addresses. A
            // null conversation gives id 0L, the same id the last branch treats as having no
            // conversation.
            val addresses = value as List<Any?>
            (viewModel.conversationRepo.getOrCreateConversation(addresses as List<String>)?.id ?: 0L) to addresses
        }
        12 -> viewModel.newState(ComposeStateFunctions.DISABLE_FLAG_UPDATER)
        else -> {
            val actualThreadId = value as Long
            // A thread id of 0 means there is no conversation yet
            if (actualThreadId == 0L) {
                Observable.just(Conversation(0))
            } else {
                viewModel.conversationRepo.getConversationAsync(actualThreadId).asObservable()
            }
        }
    }

    private fun onList(list: List<Any?>) {
        when (index) {
            2 -> viewModel.newState(ChipsStateReducer(list, 0))
            4 -> viewModel.newState(ChipsStateReducer(list, 1))
            else -> viewModel.newState(ComposeStateFunctions.ENABLE_FLAG_UPDATER)
        }
    }
}
