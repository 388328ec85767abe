package app.functions

import io.reactivex.functions.Function

/**
 * A Kotlin function handed to Rx as a mapper (map, switchMap, distinctUntilChanged's key);
 * [kind] tells the call sites apart.
 */
class TaskFunction<R : Any>(val kind: Int, val function: Function1<*, *>) : Function<Any, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R = (function as Function1<Any?, Any?>).invoke(t) as R
}
