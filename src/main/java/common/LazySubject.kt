package common

/** A value its producer makes on first use and then keeps (a Kotlin Lazy under the name the screens use). */
class LazySubject(producer: () -> Any?) : Lazy<Any?> by lazy(producer)
