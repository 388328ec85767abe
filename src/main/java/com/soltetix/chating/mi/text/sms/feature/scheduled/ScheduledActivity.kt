package com.soltetix.chating.mi.text.sms.feature.scheduled

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The scheduled messages screen. For now its layout alone: the screen's issue fills it.
 */
class ScheduledActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scheduled_activity)
    }
}
