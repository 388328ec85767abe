package rxadapters

import com.google.android.play.core.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * A Kotlin function as an Rx Predicate or Consumer, or a task's success listener; [kind] only
 * names the call site.
 */
class LambdaAdapter(val kind: Int, val function: (Any?) -> Any?) : Predicate<Any>, Consumer<Any>, OnSuccessListener<Any> {
    override fun test(t: Any) = function(t) as Boolean
    override fun accept(t: Any) {
        function(t)
    }
    override fun onSuccess(result: Any) {
        function(result)
    }
}
