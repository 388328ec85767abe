/*
 * Builds a state transform that records the selected message count and always switches searching
 * off, keeping other fields.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

internal class SelectionCountUpdate(val messages: Int) : Function1<ComposeState, ComposeState> {

  override fun invoke(state: ComposeState): ComposeState {
    return state.copy(searching = false, selectedMessages = messages)
  }
}
