package com.soltetix.chating.mi.text.sms.feature.contacts

import android.os.Bundle
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R

/**
 * The contacts picker. For now its layout alone: the screen's issue fills it.
 */
class ContactsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contacts_activity)
    }
}
