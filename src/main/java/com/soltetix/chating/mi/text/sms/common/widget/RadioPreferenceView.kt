package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

/** A settings row that is one choice of several. */
class RadioPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PreferenceView(context, attrs) {

    val radioButton = RadioButton(context).also {
        it.isClickable = false
        addView(it, 0)
    }
}
