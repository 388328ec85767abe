/*
 * Reducer that reads conversations from the repository again on every call and shows them as a new
 * InboxState2 page.
 */
package app.conversation

/**
 * Load conversations into state.
 */
class LoadConversationsReducer(
    val viewModel: ConversationViewModel
) : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(page = InboxState2(viewModel.conversationRepo.getConversations(), 0))
    }
}
