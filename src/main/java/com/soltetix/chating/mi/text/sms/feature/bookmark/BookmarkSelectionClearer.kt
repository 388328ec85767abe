/*
 * Combines an event with the current compose state to choose between clearing the selection and
 * entering editing mode.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import io.reactivex.functions.BiFunction

class SelectionOrClearCombiner(
    private val view: ComposeBookmarkView,
    private val viewModel: ComposeBookmarkViewModel
) :
    BiFunction<Unit, ComposeState, Unit> {

  override fun apply(unit: Unit, state: ComposeState) {
    when {
      // With at least one message selected the selection is cleared; at zero it instead switches
      // editing mode on through EditingModeOn.
      state.selectedMessages > 0 -> view.clearSelection()
      else -> viewModel.newState(EditingModeOn)
    }
  }
}
