/*
 * Builds a state transform that swaps in a fixed recipient list as the chips.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.model.Recipient

internal class BookmarkChipsUpdate(val chips: List<Recipient>) : Function1<ComposeState, ComposeState> {

  override fun invoke(state: ComposeState): ComposeState {
    // copy keeps every other field of the state unchanged.
    return state.copy(chips = chips)
  }
}
