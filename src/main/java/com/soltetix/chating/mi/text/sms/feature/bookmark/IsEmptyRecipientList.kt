/*
 * Predicate that is true only when the recipient chip list has no entries.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Recipient

private object IsEmptyRecipientList : (List<Recipient>) -> Boolean {
    override fun invoke(chips: List<Recipient>): Boolean = chips.isEmpty()
}
