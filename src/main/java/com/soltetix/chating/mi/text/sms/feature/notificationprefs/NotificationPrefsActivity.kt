package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The notification settings of a conversation. For now its layout alone: the screen's issue fills it.
 */
class NotificationPrefsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_prefs_activity)
    }
}
