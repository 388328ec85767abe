package com.soltetix.chating.mi.text.sms.feature.blocking.messages

import io.realm.B0_2

/**
 * Both fields have defaults, so an empty instance holds null data and selected 0.
 */
data class BlockedMessagesState(
    val data: B0_2? = null,
    val selected: Int = 0,
)
