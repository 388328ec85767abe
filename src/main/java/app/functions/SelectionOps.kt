package app.functions

import io.reactivex.functions.BiFunction

/** withLatestFrom's combiner: kinds 8 to 10 keep the latest value of the other stream (the state, the part). */
class SelectionOps(private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(event: Any, latest: Any): Any = when (kind) {
        else -> latest
    }
}
