/*
 * Builds the conversation-info screen for threadId and wires each row's clicks to an action.
 * onCreateView creates the adapter and a three-span grid, and adds one subscription per click
 * stream to disposables, which onDestroyView clears. It then calls load(), which fills the list
 * from the activity's repositories. Handlers that change the conversation (name, archive, block)
 * call load() again so the rows show the new state. lifecycleRegistry goes to RESUMED on attach,
 * back to CREATED on detach, and to DESTROYED on destroy.
 */
package app.conversation2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import app.messages.ui.BaseActivity
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ConversationInfoControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.TextInputDialogBinding
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The conversation-info screen: the root controller of ConversationInfoActivity's router, for the
 * thread in its args. It lists the recipients (call, message, add as contact), the conversation's
 * settings rows (a group's name, notifications, archive, block, delete) and its images and videos (three to a row).
 * Its lifecycle follows the controller (resumed while attached).
 */
class AdapterHost(args: Bundle) : Controller(args), LifecycleOwner, ConversationSettingsScreen {

    /**
     * Keeps the id in the args bundle so the controller can be rebuilt from its args alone.
     * threadId reads it back, and getLong gives 0 when the key is absent.
     */
    constructor(threadId: Long) : this(bundleOf("threadId" to threadId))

    val threadId: Long
        get() = args.getLong("threadId")

    /**
     * Set only in onCreateView, so load() and the click handlers must not run before the view is
     * created.
     */
    lateinit var adapter: RecipientListAdapter

    /** The native ad SwitchingCallback kind 6 shows in adStandardContainer (no code loads one for this screen). */
    @JvmField var nativeAd: NativeAd? = null

    private val disposables = CompositeDisposable()

    /**
     * Starts at CREATED. Only onAttach raises it to RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Every repository, preference and colour used here comes from the activity, which must be a
     * BaseActivity.
     */
    private val host: BaseActivity
        get() = activity as BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = ConversationInfoControllerBinding.inflate(inflater, container, false)
        adapter = RecipientListAdapter(host.colors, host)
        // Three spans per row, and GridSpanLookup gets this controller to decide how many spans
        // each item takes.
        binding.recyclerView.layoutManager = GridLayoutManager(host, 3).apply { spanSizeLookup = GridSpanLookup(this@AdapterHost) }
        binding.recyclerView.adapter = adapter
        val repo = host.conversationRepo
        // All handlers are cleared together in onDestroyView, so a recreated view gets one fresh
        // set rather than old handlers firing alongside new ones.
        disposables.addAll(
            adapter.contactClicks.subscribe { id -> repo.getRecipient(id as Long)?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.address))) } },
            // "address,isMultiRecipient": a new message to that one recipient.
            adapter.shareClicks.subscribe { value -> startActivity(Intent(host, ComposeActivity::class.java).setData(Uri.parse("smsto:" + (value as String).substringBeforeLast(',')))) },
            adapter.contactDetailClicks.subscribe { id ->
                repo.getRecipient(id as Long)?.let {
                    // Opens the contacts app's insert screen with the recipient's address filled
                    // in as the phone number.
                    startActivity(Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE).putExtra(ContactsContract.Intents.Insert.PHONE, it.address))
                }
            },
            // A group's name, typed in, becomes its title
            adapter.groupNameClicks.subscribe {
                // The dialog's view is only the text field from the inflated layout. It starts
                // with the current name, or empty when the name is null.
                val input = TextInputDialogBinding.inflate(host.layoutInflater).field
                input.setText(repo.getConversation(threadId)?.name)
                AlertDialog.Builder(host).setTitle(R.string.info_name).setView(input).setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> repo.setConversationName(threadId, input.text.toString()); load() }.show()
            },
            adapter.mediaClicks.subscribe { id -> startActivity(Intent(host, GalleryActivity::class.java).putExtra("partId", id as Long)) },
            adapter.notificationsClicks.subscribe { startActivity(Intent(host, NotificationPrefsActivity::class.java).putExtra("threadId", threadId)) },
            adapter.archiveClicks.subscribe { repo.markArchived(threadId); load() },
            adapter.unarchiveClicks.subscribe { repo.markUnarchived(threadId); load() },
            adapter.blockClicks.subscribe { repo.markBlocked(listOf(threadId), host.prefs.blockingManager.get(), null); load() },
            adapter.unblockClicks.subscribe { repo.markUnblocked(threadId); load() },
            adapter.deleteClicks.subscribe(SwitchingCallback(this, 7)))
        // Runs after adapter is assigned, because load writes adapter.data.
        load()
        return binding.root
    }

    /** The recipients, then the settings rows, then the thread's images and videos. */
    private fun load() {
        // When the conversation is not found, for example after deletion, the list keeps its
        // previous rows.
        val conversation = host.conversationRepo.getConversation(threadId) ?: return
        val recipients = conversation.recipients.toList()
        // Example: 2 recipients and 4 photo parts give 7 items, in this order: 2 RecipientItem, 1
        // GroupHeaderItem, 4 MmsPartItem. Parts that are neither image nor video are dropped.
        adapter.data = recipients.map(::RecipientItem) +
            GroupHeaderItem(conversation.title, recipients, conversation.archived, conversation.blocked) +
            host.messageRepo.getPartsForConversation(threadId).filter { it.isImage() || it.isVideo() }.map(::MmsPartItem)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Stops every click handler. The next onCreateView builds a new adapter and subscribes
        // again.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final state: observers of this lifecycle are released after this.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
