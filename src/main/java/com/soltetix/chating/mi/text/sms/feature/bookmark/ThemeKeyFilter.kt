/*
 * Passes keys containing lowercase "theme" anywhere; contains is case-sensitive, so "Theme" fails.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal object ThemeKeyFilter : Function1<String, Boolean> {
  override fun invoke(key: String): Boolean {
    return key.contains("theme")
  }

}
