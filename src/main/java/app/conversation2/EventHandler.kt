package app.conversation2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/** A screen's function used as an Rx consumer or filter (the kind only tells the uses apart). */
@Suppress("UNCHECKED_CAST")
class EventHandler(private val kind: Int, function: Function1<*, Any?>) : Consumer<Any>, Predicate<Any> {
    private val function = function as (Any?) -> Any?

    override fun accept(value: Any) {
        function(value)
    }

    override fun test(value: Any): Boolean = function(value) as Boolean
}
