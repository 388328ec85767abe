/*
 * Predicate passing only states where editing mode is off, the exact opposite of
 * EditingModeFilter.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

internal object NonEditingModeFilter : Function1<ComposeState, Boolean> {
  override fun invoke(state: ComposeState): Boolean {
    return !state.editingMode
  }
}
