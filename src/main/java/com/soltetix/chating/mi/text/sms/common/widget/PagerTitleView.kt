/*
 * Builds a row of equal-width titles from the assigned ViewPager's adapter, one per page, and
 * tapping a title selects that page.
 */
package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** One tab title per page of the pager; a tap on a title shows its page. */
class PagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var pager: ViewPager? = null
        set(value) {
            field = value
            // Old titles go first, so a null pager or one without an adapter leaves the row empty.
            removeAllViews()
            val adapter = value?.adapter ?: return
            // Titles are read once, here; a later change in the adapter's pages shows only when
            // pager is set again.
            for (position in 0 until adapter.count) {
                val title = TextView(context)
                title.text = adapter.getPageTitle(position)
                title.setOnClickListener { value.currentItem = position }
                // Width 0 with weight 1 splits the row evenly: with three pages each title gets a
                // third.
                addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
}
