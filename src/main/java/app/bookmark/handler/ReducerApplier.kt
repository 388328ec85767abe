/*
 * Calls the given list reducer on the value and returns its result.
 */
package app.bookmark.handler

object ReducerApplier : (List<Any?>, (List<Any?>) -> List<Any?>) -> List<Any?> {
    override operator fun invoke(value: List<Any?>, reducer: (List<Any?>) -> List<Any?>) = reducer.invoke(value)
}
