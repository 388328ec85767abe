package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A contact's round picture in a list row. */
open class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
