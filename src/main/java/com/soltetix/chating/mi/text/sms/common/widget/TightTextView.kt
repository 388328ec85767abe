/*
 * Measures like a normal text view. When the text wraps, it measures again, at most as wide as its
 * widest line plus padding.
 */
package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import kotlin.math.ceil

/** A text view as wide as its longest line, not as its wrapped width: for message bubbles. */
class TightTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SMSTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        // A single line already fits its text, so only wrapped text can leave slack to trim.
        if (layout.lineCount < 2) return
        var widest = 0f
        for (line in 0 until layout.lineCount) widest = maxOf(widest, layout.getLineWidth(line))
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            // Every line still fits, since none is wider than this width.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
