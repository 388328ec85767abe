package app.notificationprefs.state

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * A Kotlin function handed to Rx as a consumer or a filter; [kind] tells the call sites apart.
 */
class ActionConsumer(val kind: Int, val action: Function1<*, *>) : Consumer<Any?>, Predicate<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (action as Function1<Any?, Any?>).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean = (action as Function1<Any?, Any?>).invoke(t) as Boolean
}
