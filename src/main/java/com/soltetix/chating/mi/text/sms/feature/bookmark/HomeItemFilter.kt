/*
 * Tests whether a menu item id is the platform home item.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal object HomeItemFilter : Function1<Int, Boolean> {
  override fun invoke(itemId: Int): Boolean {
    return itemId == android.R.id.home
  }
}
