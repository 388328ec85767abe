/*
 * Reducer that returns a copy of a compose state with its error flag set.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

object ComposeStateTrueUpdate : Function1<ComposeState, ComposeState> {
    override fun invoke(newState: ComposeState): ComposeState =
        newState.copy(hasError = true)
}
