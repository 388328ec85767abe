package app.messages.ui

import io.reactivex.functions.BiFunction

/**
 * A Kotlin two-argument function handed to Rx's scan or combiners; [kind] tells the call sites apart.
 */
class ReducerCombiner(val function: Function2<*, *, *>, val kind: Int) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any = (function as Function2<Any?, Any?, Any?>).invoke(t1, t2)!!
}
