/*
 * Reducer returning a copy of the state with changelogDialog set true.
 */
package app.conversation

/**
 * Enables a flag.
 */
object EnableFlagReducer : (MainState) -> MainState {

    override fun invoke(currentState: MainState): MainState {
        return currentState.copy(changelogDialog = true)
    }
}
