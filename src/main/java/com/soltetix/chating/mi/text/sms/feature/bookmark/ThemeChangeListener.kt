/*
 * Tells the view the theme changed, whatever key string arrives.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal class ThemeChangeListener(private val view: ComposeBookmarkView) : Function1<String?, Unit> {
  override fun invoke(key: String?) {
    view.themeChanged()
  }
}
