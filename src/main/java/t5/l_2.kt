package t5

/** A value built on first use. */
class l_2<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
