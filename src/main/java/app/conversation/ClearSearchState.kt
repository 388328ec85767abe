/*
 * Reducer that rebuilds the page as an InboxState2 from the repository's current conversations,
 * replacing whatever page was shown.
 */
package app.conversation

class ClearSearchState(
    val viewModel: ConversationViewModel
) : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(page = InboxState2(viewModel.conversationRepo.getConversations(), 0))
    }
}
