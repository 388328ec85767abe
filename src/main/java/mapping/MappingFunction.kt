package mapping

import io.reactivex.functions.Function

/**
 * A Kotlin function handed to Rx's map; [kind] tells the call sites apart.
 */
class MappingFunction(val kind: Int, val function: Function1<*, *>) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (function as Function1<Any?, Any?>).invoke(t)!!
}
