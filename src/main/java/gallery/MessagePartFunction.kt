/*
 * Exposes the repository's lookup of the message that owns a given part id as a function value.
 */
package gallery

import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

class MessagePartFunction(private val receiver: MessageRepository) : (Long) -> Message? {
    override fun invoke(p1: Long): Message? = receiver.getMessageForPart(p1)
}
