package com.soltetix.chating.mi.text.sms.feature.compose

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The compose screen. For now its layout alone: the screen's issue fills it.
 */
class ComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_activity)
    }
}
