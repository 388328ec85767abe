/*
 * Reducer returning a copy of the state whose page is the supplied inbox state.
 */
package app.conversation

/**
 * Shows the given [conversations] page.
 */
class InboxPageReducer(val conversations: InboxState2) : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(page = conversations)
    }
}
