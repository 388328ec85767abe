/*
 * Predicate that is true when no recipients are selected.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.model.Recipient

object RecipientsEmptyFunction : Function1<List<Recipient>, Boolean> {
    override fun invoke(it: List<Recipient>): Boolean =
        it.isEmpty()
}
