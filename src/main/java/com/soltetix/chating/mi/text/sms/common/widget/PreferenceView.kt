/*
 * Builds a vertical, clickable row of two text views and fills them from the layout's attributes.
 * setTitle and setSummary change them later. Subclasses can add their own views next to the two.
 */
package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A settings row: a title and, when set, a summary under it (android:title, android:summary). */
open class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val summaryView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        addView(titleView)
        addView(summaryView)
        // The index of each value follows this array's order: 0 is the title, 1 the summary.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.summary))
        titleView.text = values.getText(0)
        // Going through setSummary hides the summary line when the layout gives none.
        setSummary(values.getText(1))
        // The typed array must be recycled once its values are read.
        values.recycle()
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setSummary(summary: CharSequence?) {
        summaryView.text = summary
        // Both null and "" remove the line (GONE), so the title alone sits in the vertical centre.
        summaryView.visibility = if (summary.isNullOrEmpty()) GONE else VISIBLE
    }
}
