package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view, used in every layout. */
open class SMSTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** A collapsed text (a group's names) keeps to one line, cut with an ellipsis. */
    fun setCollapseEnabled(enabled: Boolean) {
        maxLines = if (enabled) 1 else Int.MAX_VALUE
        ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }
}
