package app.rx

import gallery.GalleryState
import io.reactivex.functions.Function

/** Kind 3: the gallery state's toolbar flag, through the function (the gallery inverts it on a tap). */
class ResultMapper(private val kind: Int, private val function: (Any?) -> Any) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        else -> function((value as GalleryState).navigationVisible)
    }
}
