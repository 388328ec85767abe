package app.conversation

object RatingStateReducer : (MainState) -> MainState {
    /**
     * Keeps markRead from an existing SearchingState; any other page starts from null.
     */
    override fun invoke(currentState: MainState): MainState {
        val out = currentState.page as? SearchingState ?: SearchingState(loading = false, markRead = null)
        return currentState.copy(
            page = SearchingState(
                loading = true,
                markRead = out.markRead
            )
        )
    }
}
