package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetix.chating.mi.text.sms.model.Recipient

/** A contact's round picture in a list row. */
open class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The recipient this picture stands for, named for accessibility. */
    fun setRecipient(recipient: Recipient?) {
        contentDescription = recipient?.getDisplayName()
    }
}
