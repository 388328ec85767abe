package util

import android.content.Context

/** The app's colours; a Theme pairs one colour with the scheme it came from. */
class ColorScheme(val context: Context) {

    class Theme(val color: Int, val colors: ColorScheme)
}
