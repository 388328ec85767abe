package com.soltetix.chating.mi.text.sms.feature.qkreply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.QkreplyActivityBinding

/**
 * The quick reply screen, on its data binding. For now its layout alone: the screen's issue fills it.
 */
class QkReplyActivity : BaseActivity() {

    lateinit var binding: QkreplyActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.qkreply_activity)
    }
}
