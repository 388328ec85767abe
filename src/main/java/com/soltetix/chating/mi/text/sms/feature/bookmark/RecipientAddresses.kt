/*
 * Maps recipient chips to their address strings in list order; an empty list yields an empty list.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Recipient

private object RecipientAddresses : (List<Recipient>) -> List<String> {
    override fun invoke(chips: List<Recipient>): List<String> = chips.map { it.address }
}
