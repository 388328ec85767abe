/*
 * Captures one id; each invocation returns a ComposeState copy whose id field is replaced by it.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

private class ComposeStateWithId(private val id: Long) : (ComposeState) -> ComposeState {
    override fun invoke(state: ComposeState): ComposeState = state.copy(id = id)
}
