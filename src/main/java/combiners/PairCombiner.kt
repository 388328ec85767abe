package combiners

import io.reactivex.functions.BiFunction

/** Pairs an event with the latest value of the other stream; [kind] only names the call site. */
class PairCombiner(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = Pair(t1, t2)
}
