/*
 * Predicate that passes only messages for which isFailedMessage returns true.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Message

internal object FailedMessageFilter : Function1<Message, Boolean> {
  override fun invoke(message: Message): Boolean {
    return message.isFailedMessage()
  }
}
