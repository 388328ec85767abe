package com.soltetix.chating.mi.text.sms.feature.qkreply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.dispatch.DispatchLambda
import app.messages.ui.BaseActivity
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.QkreplyActivityBinding
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter
import qkreply.QkReplyViewModel

/**
 * The quick reply that the notifier opens over whatever shows when a message comes in (with the
 * quick-reply setting on): the thread's messages, a reply field holding its draft (DispatchLambda
 * kind 20), send, and expand into the whole conversation. A tap outside closes it when the setting
 * says so.
 */
class QkReplyActivity : BaseActivity() {

    lateinit var binding: QkreplyActivityBinding
    lateinit var messagesAdapter: MessagesAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[QkReplyViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.qkreply_activity)
        setFinishOnTouchOutside(prefs.qkreplyTapDismiss.get())
        val conversation = viewModel.conversation ?: return finish()
        binding.toolbarTitle.text = conversation.getTitle()
        binding.toolbar.inflateMenu(R.menu.qkreply)
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.expand()
            finish()
            true
        }
        binding.messages.adapter = messagesAdapter
        messagesAdapter.setData(conversation to viewModel.messages)
        binding.messages.scrollToPosition(messagesAdapter.itemCount - 1)
        val subscription = viewModel.subscription
        ViewUtils.setVisible(binding.sim, subscription != null)
        ViewUtils.setVisible(binding.simIndex, subscription != null)
        binding.simIndex.text = subscription?.let { (it.simSlotIndex + 1).toString() }
        binding.send.setOnClickListener {
            if (viewModel.send(binding.message.text.toString())) {
                binding.message.setText("")
                finish()
            }
        }
        if (savedInstanceState == null && conversation.draft.isNotEmpty()) DispatchLambda(this, 20)(conversation.draft)
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveDraft(binding.message.text.toString())
    }
}
