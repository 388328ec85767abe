package app.conversation

/**
 * Switches the page to an [ArchivedState2] holding `getConversations(true)`.
 */
class ConversationsListReducer(val viewModel: ConversationViewModel) : (MainState) -> MainState {

    /**
     * getConversations(true) runs at each invoke, not at construction, and replaces any current
     * page.
     */
    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(
            page = ArchivedState2(false, true, false, viewModel.conversationRepo.getConversations(true), 0)
        )
    }
}
