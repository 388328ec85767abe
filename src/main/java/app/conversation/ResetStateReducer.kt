/*
 * Reducer that closes the drawer and leaves the other state fields unchanged.
 */
package app.conversation

/**
 * Sets [MainState.drawerOpen] to false.
 */
object ResetStateReducer : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState = currentState.copy(drawerOpen = false)
}
