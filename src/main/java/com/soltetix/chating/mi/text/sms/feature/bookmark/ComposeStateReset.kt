/*
 * State reducer that copies ComposeState with loading set to false; applying it repeatedly changes
 * nothing further.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

private object ComposeStateReset : (ComposeState) -> ComposeState {
    override fun invoke(compose: ComposeState): ComposeState =
        compose.copy(loading = false)
}
