/*
 * State transform that turns editing mode on, while copy leaves every other field unchanged.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

internal object EditingModeOn : Function1<ComposeState, ComposeState> {
  override fun invoke(state: ComposeState): ComposeState {
    return state.copy(editingMode = true)
  }

}
