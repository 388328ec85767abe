/*
 * Picks the subscription id of the first message in the list, or -1 when the list is empty.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.model.Message

object LatestSubIdFunction : Function1<List<Message>, Int?> {
    override fun invoke(messages: List<Message>): Int = messages.firstOrNull()?.subId ?: -1
}
