package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view, used in every layout. */
open class SMSTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** A title of several recipients keeps to one line, cut at its end. */
    var collapseEnabled = false
        set(value) {
            field = value
            setSingleLine(value)
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }
}
