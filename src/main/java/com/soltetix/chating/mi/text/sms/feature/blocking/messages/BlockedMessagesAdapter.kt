/*
 * A RecyclerView adapter over a live Realm result of conversations. A change listener on the
 * results shows or hides the empty view and redraws every row. Binding fills each row's title and
 * block reason, and marks the row activated when its id is in the selection. The listeners set up
 * when a holder is created call the companion's static handlers, which look the row up by its
 * current adapter position. A click opens compose, unless a selection exists, in which case it
 * toggles the row the way a long press does.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.messages

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.databinding.BlockedListItemBinding
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import io.realm.RealmResults

/**
 * The blocked conversations of BlockingActivity's blocked-messages page, with their block reasons,
 * redrawn on each change; [empty] shows while there are none. A tap opens the thread in compose, or
 * while some are selected toggles it; a long press selects (RowClickListener/RowLongClickListener kind 0).
 */
class BlockedMessagesAdapter(private val conversations: RealmResults<Conversation>, private val empty: View) :
    RecyclerView.Adapter<MessageItemHolder>() {

    /**
     * Ids of the selected conversations, replaced on each toggle rather than changed in place.
     * While it is empty, a click opens the thread instead of toggling the row.
     */
    private var selection = listOf<Long>()

    init {
        // The listener is registered first so that later Realm updates also refresh the list; the
        // direct call covers the state at construction.
        conversations.addChangeListener { _ -> changed() }
        changed()
    }

    private fun changed() {
        empty.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
        // Every row is redrawn, because the listener ignores the change set.
        notifyDataSetChanged()
    }

    override fun getItemCount() = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(BlockedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        // The listeners are attached once per holder, not on each bind, and the handlers read
        // adapterPosition when tapped, so a recycled holder acts on its current row.
        holder.itemView.setOnClickListener(RowClickListener(this, holder, holder.itemView, 0))
        holder.itemView.setOnLongClickListener(RowLongClickListener(this, holder, holder.itemView, 0))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val conversation = conversations[position]!!
        holder.itemView.isActivated = conversation.id in selection
        val item = BlockedListItemBinding.bind(holder.itemView)
        item.title.text = conversation.getTitle()
        item.reason.text = conversation.blockReason
    }

    companion object {
        @JvmStatic
        fun handleClick(adapter: BlockedMessagesAdapter, holder: MessageItemHolder, view: View, clicked: View) {
            // A position of -1 or one past the end gives null, so a tap during a layout change
            // does nothing.
            val conversation = adapter.conversations.getOrNull(holder.adapterPosition) ?: return
            if (adapter.selection.isNotEmpty()) {
                handleLongClick(adapter, holder, view, clicked)
                return
            }
            // "threadId" is the extra that ComposeActivityModule.provideThreadId reads.
            view.context.startActivity(Intent(view.context, ComposeActivity::class.java).putExtra("threadId", conversation.id))
        }

        @JvmStatic
        fun handleLongClick(adapter: BlockedMessagesAdapter, holder: MessageItemHolder, view: View, clicked: View): Boolean {
            val conversation = adapter.conversations.getOrNull(holder.adapterPosition) ?: return true
            // For example, with selection [5], pressing row 5 gives [] and pressing row 7 gives
            // [5, 7].
            adapter.selection = if (conversation.id in adapter.selection) adapter.selection - conversation.id else adapter.selection + conversation.id
            // Only the pressed view is updated here; other rows keep their look until they are
            // next bound.
            view.isActivated = conversation.id in adapter.selection
            return true
        }
    }
}
