/*
 * Pairs message text with the id of the thread it belongs to.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

data class MessageData(val message: String, val threadId: Long)
