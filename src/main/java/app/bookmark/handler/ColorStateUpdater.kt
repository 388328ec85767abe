/*
 * Builds state-copy reducers keyed by type: type 0 updates a ComposeState, type 1 sets a
 * ColorPickerState theme color, and any other type sets its accent color.
 */
package app.bookmark.handler

import colorpicker.ColorPickerState
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import kotlin.jvm.internal.Lambda

class ColorStateUpdater(
    private val type: Int,
    private val color: Int?
) : Lambda<Any?>(1), (Any?) -> Any? {

    val invoke1: (ColorPickerState) -> ColorPickerState = { state ->
        when (type) {
            // Both reducers use color!!, so a null color throws NullPointerException whichever
            // reducer runs.
            1 -> state.copy(themeColor = color!!)
            else -> state.copy(accentColor = color!!)
        }
    }

    val invoke2: (ComposeState) -> ComposeState = { it.copy(editingMode = false, selectedMessages = color!!) }

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> invoke2(p1 as ComposeState)
            else -> invoke1(p1 as ColorPickerState)
        }
    }

}
