/*
 * Holds the blocked-messages screen's loaded results and selected count.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.messages

import io.realm.RealmResults

data class BlockedMessagesState(
    val data: RealmResults<*>? = null,
    val selected: Int = 0,
)
