/*
 * Fetches an MMS part by id from the message repository; its body matches MessagePartLoader and
 * passes a null result through.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

internal class MessagePartLookup(private val repository: MessageRepository) : Function1<Long, MmsPart?> {
  override fun invoke(id: Long): MmsPart? {
    return repository.getPart(id)
  }
}
