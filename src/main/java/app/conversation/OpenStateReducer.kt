package app.conversation

/**
 * Update state with [open] value.
 */
class OpenStateReducer(val open: Boolean) : (MainState) -> MainState {

    /**
     * Only drawerOpen changes; every other MainState field is copied as is.
     */
    override fun invoke(currentState: MainState): MainState = currentState.copy(drawerOpen = open)
}
