package rxfunctions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** A Kotlin function as an Rx mapper; [kind] only names the call site. */
class ResultMapper(val kind: Int, val function: (Any?) -> Any?) : Function<Any, Any> {
    override fun apply(t: Any): Any = function(t)!!
}

/** switchMap over a mapper that gives a stream. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.switchMap(mapper: ResultMapper): Observable<Any> =
    switchMap { value: T -> mapper.apply(value) as ObservableSource<Any> }
