package com.soltetix.chating.mi.text.sms.feature.backup

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The backup and restore screen. For now its layout alone: the screen's issue fills it.
 */
class BackupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
    }
}
