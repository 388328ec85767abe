package com.soltetix.chating.mi.text.sms.feature.blocking

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The blocking screen. For now its layout alone: the screen's issue fills it.
 */
class BlockingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
    }
}
