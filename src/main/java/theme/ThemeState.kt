package theme

/** Set once the theme has changed. */
data class ThemeState(val themeChanged: Boolean = false)
