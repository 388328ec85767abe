/*
 * Function object that ignores its Unit argument and clears the view's selection.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

private class BindViewClearSelection38(private val view: ComposeBookmarkView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = view.clearSelection()
}
