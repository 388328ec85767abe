/*
 * Looks up a message by id in the message repository, returning null when the repository finds
 * none.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

internal class MessageLookup(private val repository: MessageRepository) : Function1<Long, Message?> {
  override fun invoke(id: Long): Message? {
    return repository.getMessage(id)
  }
}
