package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetix.chating.mi.text.sms.model.Recipient

/** The pictures of a conversation's recipients. */
class GroupAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var recipients: List<Recipient> = emptyList()
}
