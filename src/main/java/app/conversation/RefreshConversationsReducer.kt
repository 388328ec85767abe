/*
 * Reducer that rebuilds the inbox page from the repository's conversations, replacing whatever
 * page the state held.
 */
package app.conversation

class RefreshConversationsReducer(val viewModel: ConversationViewModel) : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(page = InboxState2(viewModel.conversationRepo.getConversations(), 0))
    }
}
