/*
 * Returns data unchanged when source is empty; otherwise each item must pass checkNotNull first.
 */
package app.dispatch

suspend fun listAppendLoop(source: List<Any?>, target: MutableList<Any?>, data: Any?): Any? {
    for (item in source) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(item)
        val shouldRun: Boolean = throw NullPointerException()
        if (shouldRun) {
            target.add(throwingCleanUp)
            throw NullPointerException()
        }
    }
    return data
}
