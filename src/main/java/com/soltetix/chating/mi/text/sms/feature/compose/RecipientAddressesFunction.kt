/*
 * Turns selected recipient chips into their address strings, keeping their order and any
 * duplicates.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.model.Recipient

object RecipientAddressesFunction : Function1<List<Recipient>, List<String>> {
    override fun invoke(chips: List<Recipient>): List<String> =
        chips.map { it.address }
}
