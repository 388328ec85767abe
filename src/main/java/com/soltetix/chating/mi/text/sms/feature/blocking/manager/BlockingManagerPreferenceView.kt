/*
 * Inflates its layout into itself, then reads the title and summary from the XML attributes in
 * init. It appends a non-clickable radio to the widget frame, so the whole row takes the tap, and
 * the page's code sets the radio's checked state.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.manager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.soltetix.chating.mi.text.sms.databinding.BlockingManagerPreferenceViewBinding

/** A row of the blocking manager page: the manager's title and summary (android:title, android:summary), and whether it is the chosen one. */
class BlockingManagerPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Property initializers run in declaration order before the init block, so binding and radio
     * exist when init uses them.
     */
    val binding = BlockingManagerPreferenceViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Not clickable, so taps reach the row's listener and only code changes the checked state.
     */
    val radio = RadioButton(context).apply { isClickable = false }

    init {
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        // Indexes 0 and 1 follow the order of this attribute array, and a missing attribute gives
        // null text.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.summary))
        binding.titleView.text = values.getText(0)
        binding.summaryView.text = values.getText(1)
        // recycle returns the typed array to the shared pool, so it must not be read after this
        // line.
        values.recycle()
        binding.widgetFrame.addView(radio)
    }
}
