/*
 * Returns a copy of the state whose page is the given archived state.
 */
package app.conversation

class ArchivedPageReducer(val searchResults: ArchivedState2) : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(page = searchResults)
    }
}
