package util

import android.content.Context
import android.util.TypedValue

/** The colour that the context's theme gives the attribute, e.g. android.R.attr.textColorPrimary. */
fun Context.resolveThemeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
