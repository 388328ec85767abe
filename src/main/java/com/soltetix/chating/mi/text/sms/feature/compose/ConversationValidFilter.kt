package com.soltetix.chating.mi.text.sms.feature.compose

import io.realm.B0_2

/**
 * Filter predicate that keeps only the items whose f() returns true.
 */
object ConversationValidFilter : Function1<B0_2, Boolean> {
    override fun invoke(it: B0_2): Boolean =
        it.f()
}
