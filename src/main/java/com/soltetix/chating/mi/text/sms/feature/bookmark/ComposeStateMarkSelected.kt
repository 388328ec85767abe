/*
 * State reducer returning a copy of ComposeState with loading set true; other fields keep their
 * values.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

private object ComposeStateMarkSelected : (ComposeState) -> ComposeState {
    override fun invoke(compose: ComposeState): ComposeState =
        compose.copy(loading = true)
}
