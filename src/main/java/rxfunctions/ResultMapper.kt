package rxfunctions

import io.reactivex.functions.Function

/** A Kotlin function as an Rx mapper; [kind] only names the call site. */
class ResultMapper(val kind: Int, val function: (Any?) -> Any?) : Function<Any, Any> {
    override fun apply(t: Any): Any = function(t)!!
}
