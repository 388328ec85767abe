/*
 * Clears the view's selection on each call and ignores its possibly null argument.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal class SelectionClearer(private val view: ComposeBookmarkView) : Function1<Unit?, Unit> {
  override fun invoke(unit: Unit?) {
    view.clearSelection()
  }
}
