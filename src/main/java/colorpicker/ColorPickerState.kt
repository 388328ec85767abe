package colorpicker

/** A colour picker's state: the theme colour and the accent colour picked (ColorStateUpdater sets them). */
data class ColorPickerState(val themeColor: Int = 0, val accentColor: Int = 0)
