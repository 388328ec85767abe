/*
 * Shows the live RealmResults of one conversation and turns taps into message ids on RxJava
 * subjects. setData swaps the results and moves a Realm change listener onto the new ones, so any
 * later change rebinds every row and updates the empty view through onChanged. Rows are laid out
 * by getItemViewType, and each holder gets its own PartsAdapter whose clicks feed partClicks. Tap
 * and long-press listeners are built with kind 1. The companion's handlers resolve the holder's
 * current position, then emit ids or toggle the selection.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.databinding.MessageListItemInBinding
import com.soltetix.chating.mi.text.sms.databinding.MessageListItemOutBinding
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.RowClickListener
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.RowLongClickListener
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import util.ColorScheme
import util.DateFormatter
import common.Notifier
import javax.inject.Provider
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * The messages of one conversation, oldest first: received ones in message_list_item_in, the
 * user's own in message_list_item_out, an MMS with its parts (a PartsAdapter of each row) and, with
 * more than one SIM, the SIM it went on. A tap emits the message's id on clicks, a tapped part its id
 * on partClicks; a long press toggles its selection, and selectionChanges carries the selected ids.
 */
class MessagesAdapter(
    private val subscriptionManager: SubscriptionManagerCompat,
    private val context: Context,
    private val colors: ColorScheme,
    private val dateFormatter: DateFormatter,
    private val partsAdapterProvider: Provider<PartsAdapter>,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val prefs: Preferences,
    private val notifier: Notifier
) : RecyclerView.Adapter<MessageItemHolder>() {

    /**
     * A PublishSubject, so a subscriber gets only the ids emitted after it subscribes, none from
     * before.
     */
    val clicks: Subject<Long> = PublishSubject.create()
    val selectionChanges: Subject<List<Long>> = PublishSubject.create()
    val partClicks: Subject<Long> = PublishSubject.create()
    /**
     * Fed by the cancel button, which only rows whose layout has R.id.cancel get. Outgoing rows
     * show that button only while the message is sending.
     */
    val cancelSending: Subject<Long> = PublishSubject.create()
    /** A tap on a message's star: the bookmarked thread unstars it. */
    val removeBookmarkMessageSubject: Subject<Long> = PublishSubject.create()
    /** The message last unstarred, for its undo. */
    var messageIdForUndoUnStar: Long? = null
    private var theme: ColorScheme.Theme? = null

    fun setTheme(theme: ColorScheme.Theme) {
        this.theme = theme
        notifyDataSetChanged()
    }

    /** The message that a search points at, drawn activated. */
    var highlight: Long = -1L
        set(value) {
            // An equal value skips the full rebind. The default -1L highlights a row only if some
            // message has id -1.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    private var emptyView: View? = null
    private var conversationAndMessages: Pair<Conversation, RealmResults<Message>>? = null
    /**
     * Insertion-ordered and free of duplicates, so selectionChanges lists ids in the order they
     * were picked.
     */
    private val selection = LinkedHashSet<Long>()
    /**
     * Ignores what changed and rebinds everything.
     */
    private val listener = OrderedRealmCollectionChangeListener<RealmResults<Message>> { _, _ -> onChanged() }

    val data: Pair<Conversation, RealmResults<Message>>?
        get() = conversationAndMessages

    fun setData(data: Pair<Conversation, RealmResults<Message>>?) {
        // An identity check: passing the same pair again would otherwise add the listener twice.
        // An equal but distinct pair still goes through.
        if (conversationAndMessages === data) return
        // The listener is detached before the swap, or the old results would keep calling
        // onChanged for a list no longer shown.
        conversationAndMessages?.second?.removeChangeListener(listener)
        conversationAndMessages = data
        // With null data no listener is attached and itemCount drops to 0, so onChanged shows the
        // empty view.
        data?.second?.addChangeListener(listener)
        onChanged()
    }

    /** Shown while there are no messages. */
    fun setEmptyView(view: View) {
        emptyView = view
        ViewUtils.setVisible(view, itemCount == 0)
    }

    fun clearSelection() {
        selection.clear()
        // Emits the empty list even when nothing was selected.
        selectionChanges.onNext(listOf())
        notifyDataSetChanged()
    }

    private fun onChanged() {
        notifyDataSetChanged()
        ViewUtils.setVisible(emptyView, itemCount == 0)
    }

    /**
     * getOrNull returns null for NO_POSITION (-1) or a position past the end, and the click
     * handlers rely on this for rows being removed.
     */
    fun getItem(position: Int): Message? = conversationAndMessages?.second?.getOrNull(position)

    override fun getItemCount() = conversationAndMessages?.second?.size ?: 0

    override fun getItemViewType(position: Int) = if (getItem(position)?.isMe() == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = MessageItemHolder(if (viewType == 1) MessageListItemOutBinding.inflate(inflater, parent, false).root
            else MessageListItemInBinding.inflate(inflater, parent, false).root)
        // One PartsAdapter per holder, kept across rebinds. Only its data changes in
        // onBindViewHolder, and its clicks are forwarded once per created holder.
        val parts = partsAdapterProvider.get()
        holder.itemView.findViewById<RecyclerView>(R.id.attachments).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = parts
        }
        parts.clicks.subscribe(partClicks)
        // A message still being sent can be stopped
        holder.itemView.findViewById<View>(R.id.cancel)?.setOnClickListener {
            // The position is read at tap time, since the holder is later rebound to other
            // positions.
            getItem(holder.adapterPosition)?.let { cancelSending.onNext(it.id) }
        }
        holder.itemView.setOnClickListener(RowClickListener(this, holder, holder.itemView, 1))
        // Unlike cancel, ivStar is used without a null check, so both row layouts must contain it.
        holder.itemView.findViewById<View>(R.id.ivStar).setOnClickListener {
            getItem(holder.adapterPosition)?.let { removeBookmarkMessageSubject.onNext(it.id) }
        }
        holder.itemView.setOnLongClickListener(RowLongClickListener(this, holder, holder.itemView, 1))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val message = getItem(position) ?: return
        holder.itemView.isActivated = message.id in selection || message.id == highlight
        (holder.itemView.findViewById<RecyclerView>(R.id.attachments).adapter as PartsAdapter).data = message.parts
        // With more than one SIM, the number of the one the message went on
        val sim = subscriptionManager.activeSubscriptionInfoList.takeIf { it.size > 1 }
            ?.indexOfFirst { it.subscriptionId == message.subId }?.takeIf { it >= 0 }
        // Worked case: with two active subscriptions and a subId equal to the second's,
        // indexOfFirst gives 1 and simIndex shows "2". One SIM, or a subId not in the list (-1),
        // gives null and hides both views.
        ViewUtils.setVisible(holder.itemView.findViewById(R.id.sim), sim != null)
        holder.itemView.findViewById<TextView>(R.id.simIndex).also { ViewUtils.setVisible(it, sim != null) }.text = sim?.plus(1)?.toString()
        when (holder.itemViewType) {
            1 -> {
                val binding = MessageListItemOutBinding.bind(holder.itemView)
                binding.body.text = message.getText()
                binding.timestamp.text = dateFormatter.formatTimestamp(message.date)
                ViewUtils.setVisible(binding.ivStar, message.bookmark)
                ViewUtils.setVisible(binding.cancel, message.isSending())
                // A failed message says so; with "Delivery confirmations" on, a delivered one too
                val status = when {
                    // Failure is checked first, so a message that is both failed and delivered
                    // shows the failure text.
                    message.isFailedMessage() -> R.string.notification_send_failed
                    message.isDelivered() -> R.string.compose_delivered
                    else -> null
                }
                ViewUtils.setVisible(binding.status, status != null)
                // This setText overload takes the string resource id.
                status?.let(binding.status::setText)
            }
            else -> {
                val binding = MessageListItemInBinding.bind(holder.itemView)
                binding.body.text = message.getText()
                binding.timestamp.text = dateFormatter.formatTimestamp(message.date)
                ViewUtils.setVisible(binding.ivStar, message.bookmark)
            }
        }
    }

    companion object {
        /** RowClickListener kind 1: a tapped message's id goes out on clicks. */
        @JvmStatic
        fun handleClick(adapter: MessagesAdapter, holder: MessageItemHolder, view: View, clicked: View) {
            adapter.getItem(holder.adapterPosition)?.let { adapter.clicks.onNext(it.id) }
        }

        /** RowLongClickListener kind 1: a long press toggles the message's selection. */
        @JvmStatic
        fun handleLongClick(adapter: MessagesAdapter, holder: MessageItemHolder, view: View, clicked: View): Boolean {
            adapter.getItem(holder.adapterPosition)?.let { message ->
                if (!adapter.selection.remove(message.id)) adapter.selection.add(message.id)
                adapter.selectionChanges.onNext(adapter.selection.toList())
                // Only the pressed row rebinds, to update its activated state.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
            // Returns true even when the position no longer had a message.
            return true
        }
    }
}
