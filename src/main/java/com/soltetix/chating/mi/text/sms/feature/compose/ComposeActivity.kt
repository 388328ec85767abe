package com.soltetix.chating.mi.text.sms.feature.compose

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import java.util.Calendar
import androidx.lifecycle.ViewModelProvider
import app.messages.ui.BaseActivity
import app.nav.ActivityNavigator
import app.messages.ui.MainPresenterContract
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.databinding.ComposeActivityBinding
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ChipsAdapter
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import util.DateFormatter
import android.telephony.SubscriptionInfo
import com.soltetix.chating.mi.text.sms.model.Attachment

/**
 * The compose screen: opened with "threadId" (or an sms: link's recipients, or, for a new message,
 * recipients from the contacts picker), it shows the thread's messages, sends what is typed with the
 * pictures shared in, or schedules it for a picked date, and marks the thread read while it shows.
 * ComposeBookmarkActivity is its sibling for the starred messages.
 */
class ComposeActivity : BaseActivity(), MainPresenterContract<ComposeState> {

    lateinit var attachmentAdapter: AttachmentAdapter
    lateinit var chipsAdapter: ChipsAdapter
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

        // A tapped picture or video opens in the gallery; a message still being sent can be stopped
        messageAdapter.partClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { id -> navigator.openGallery(id) }
        messageAdapter.cancelSending
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { id -> viewModel.cancel(id) }

        binding.chips.adapter = chipsAdapter
        // A tapped chip leaves the recipients: the thread of the others shows, or with none left the picker opens
        chipsAdapter.chipDeleted
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { chip ->
                val others = chipsAdapter.data.filter { it.address != chip.address }.map { it.address }
                if (others.isEmpty()) startActivityForResult(Intent(this, ContactsActivity::class.java), SELECT_CONTACT_REQUEST)
                else viewModel.setRecipients(others)
            }
        binding.attachments.adapter = attachmentAdapter
        attachmentAdapter.detachAttachment
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { attachment -> viewModel.detach(attachment) }
        binding.sim.setOnClickListener { viewModel.nextSubscription() }
        // The message goes at a picked day and time instead of now, until the schedule is cancelled
        binding.schedule.setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, day ->
                TimePickerDialog(this, { _, hour, minute ->
                    viewModel.setScheduled(Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.timeInMillis)
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(this)).show()
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.scheduledCancel.setOnClickListener { viewModel.setScheduled(0L) }

        binding.send.setOnClickListener {
            if (viewModel.send(binding.message.text.toString())) binding.message.setText("")
        }
        viewModel.bindView(this)

        if (savedInstanceState == null) {
            // Shared text (or an sms: link's body) is put in the message field
            binding.message.setText(viewModel.sharedText)
            // Opened from the Scheduled screen, the message is a scheduled one: its date is picked first
            if (intent.getBooleanExtra("isScheduleClicked", false)) binding.schedule.performClick()
            // A new message first gets its recipients from the contacts picker
            if (viewModel.newMessage) {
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

    override fun onPause() {
        super.onPause()
        viewModel.leave()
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
        chipsAdapter.data = state.selectedChips
        attachmentAdapter.data = state.attachments.filterIsInstance<Attachment>()
        ViewUtils.setVisible(binding.attachments, state.attachments.isNotEmpty())
        ViewUtils.setVisible(binding.scheduledGroup, state.scheduled != 0L)
        binding.scheduledTime.text = dateFormatter.format(state.scheduled)
        // With more than one SIM, the number of the one the message goes out on
        val subscription = state.subscription as? SubscriptionInfo
        ViewUtils.setVisible(binding.sim, subscription != null)
        ViewUtils.setVisible(binding.simIndex, subscription != null)
        binding.simIndex.text = subscription?.let { (it.simSlotIndex + 1).toString() }
    }
}
