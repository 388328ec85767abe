package lambdas

import com.soltetix.chating.mi.text.sms.model.Conversation

/**
 * Kind 7: the id of the loaded conversation whose recipients are the captured addresses, else 0
 * (no conversation yet).
 */
class CapturedListFunction(val kind: Int, val owner: Any, val list: List<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (value as List<*>).filterIsInstance<Conversation>()
            .firstOrNull { conversation -> conversation.recipients.map { it.address } == list }?.id ?: 0L
}
