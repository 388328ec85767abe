/*
 * Carries a single flag telling whether a message was sent.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import androidx.annotation.Keep

@Keep
data class MessageSendEvent(
    val isSend: Boolean
)
