package util

import android.content.Context
import phone.PhoneNumberUtils
import prefs.Preferences

/** The app's colours; a Theme pairs one colour with the scheme it came from. */
class ColorScheme(val context: Context, val phoneNumberUtils: PhoneNumberUtils, val prefs: Preferences) {

    class Theme(val color: Int, val colors: ColorScheme)
}
