package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.messages.ui.BaseActivity
import app.nav.ActivityNavigator
import app.messages.ui.MainPresenterContract
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.databinding.ComposeActivityBinding
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import util.DateFormatter

/**
 * The compose screen: opened with "threadId" (or, for a new message, recipients from the contacts
 * picker), it shows the thread's messages, sends what is typed, and marks the thread read while it
 * shows. ComposeBookmarkActivity is its sibling
 * for the starred messages.
 */
class ComposeActivity : BaseActivity(), MainPresenterContract<ComposeState> {

    lateinit var dateFormatter: DateFormatter
    lateinit var messageAdapter: MessagesAdapter
    lateinit var navigator: ActivityNavigator
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ComposeActivityBinding
    private var selectedMessages: List<Long> = listOf()

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ComposeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = ComposeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        messageAdapter.setEmptyView(binding.messagesEmpty)
        binding.messageList.setHasFixedSize(true)
        binding.messageList.adapter = messageAdapter

        // A long press selects messages; the star item then stars (or unstars) them. Info opens the details.
        binding.toolbar.inflateMenu(R.menu.compose)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.star) {
                viewModel.star(selectedMessages)
                messageAdapter.clearSelection()
            }
            // The conversation's details (recipients, media, settings)
            if (item.itemId == R.id.info) messageAdapter.data?.first?.let { conversation ->
                startActivity(Intent(this, ConversationInfoActivity::class.java).putExtra(ConversationInfoActivity.KEY_THREAD_ID, conversation.id))
            }
            true
        }
        messageAdapter.selectionChanges
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { ids ->
                selectedMessages = ids
                binding.toolbar.menu.findItem(R.id.star).isVisible = ids.isNotEmpty()
            }

        // A tap on a message with an image or video opens the gallery at that part
        messageAdapter.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { id ->
                messageRepo.getMessage(id)?.parts?.firstOrNull { it.isImage() || it.isVideo() }?.let { navigator.openGallery(it.id) }
            }

        binding.send.setOnClickListener {
            if (viewModel.send(binding.message.text.toString())) binding.message.setText("")
        }
        viewModel.bindView(this)

        if (savedInstanceState == null) {
            // An sms:/smsto: link names the recipients (split on , or ;) and may carry body=
            val link = intent.data?.schemeSpecificPart
            val recipients = link?.substringBefore('?')?.split(',', ';')?.filter { it.isNotBlank() }.orEmpty()
            if (viewModel.conversation == null && recipients.isNotEmpty()) viewModel.setRecipients(recipients)
            // Shared text (or the link's body) is put in the message field
            binding.message.setText(intent.getStringExtra(Intent.EXTRA_TEXT) ?: intent.getStringExtra("sms_body")
                ?: link?.substringAfter('?', "")?.takeIf { it.startsWith("body=") }?.substringAfter('='))
            // A new message first gets its recipients from the contacts picker
            if (viewModel.conversation == null) {
                startActivityForResult(Intent(this, ContactsActivity::class.java), SELECT_CONTACT_REQUEST)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker hands back the chosen addresses as the keys of "chips"
        val chips = data?.getSerializableExtra("chips") as? HashMap<*, *>
        if (requestCode == SELECT_CONTACT_REQUEST && resultCode == RESULT_OK && !chips.isNullOrEmpty()) {
            viewModel.setRecipients(chips.keys.map { it.toString() })
        } else if (requestCode == SELECT_CONTACT_REQUEST && viewModel.conversation == null) {
            finish()
        }
    }

    companion object {
        const val SELECT_CONTACT_REQUEST = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.markRead()
    }

    override fun render(state: ComposeState) {
        if (state.hasError) {
            finish()
            return
        }
        binding.toolbarTitle.text = state.conversationtitle
        title = state.conversationtitle
        ViewUtils.setVisible(binding.loading, state.loading)
        binding.send.isEnabled = state.canSend
        messageAdapter.setData(state.messages)
        messageAdapter.highlight = state.searchSelectionId
        state.messages?.second?.size?.takeIf { it > 0 }?.let { binding.messageList.scrollToPosition(it - 1) }
    }
}
