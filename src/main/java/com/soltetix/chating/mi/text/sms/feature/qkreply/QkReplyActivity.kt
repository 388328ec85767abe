package com.soltetix.chating.mi.text.sms.feature.qkreply

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The quick reply screen. For now its layout alone: the screen's issue fills it.
 */
class QkReplyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qkreply_activity)
    }
}
