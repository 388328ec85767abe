/*
 * Tests whether a menu item id is the app's delete item.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.R

internal object DeleteItemFilter : Function1<Int, Boolean> {
  override fun invoke(itemId: Int): Boolean {
    return itemId == R.id.delete
  }
}
