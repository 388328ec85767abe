/*
 * Reducer that sets the page to SearchingState(true, data). It keeps data when the page was
 * already searching and uses null otherwise.
 */
package app.conversation

object RatingStateReducer : (MainState) -> MainState {
    override fun invoke(currentState: MainState): MainState {
        val out = currentState.page as? SearchingState ?: SearchingState(false, null)
        return currentState.copy(
            page = SearchingState(true, out.data)
        )
    }
}
