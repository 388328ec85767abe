package app.functions

import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.functions.BiFunction

/**
 * withLatestFrom's combiner: kinds 8 and 10 keep the latest value of the other stream (the state,
 * the part to share), 9 the id of the latest part (the one to save).
 */
class SelectionOps(private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(event: Any, latest: Any): Any = when (kind) {
        9 -> (latest as MmsPart).id
        else -> latest
    }
}
