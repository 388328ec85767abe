package com.soltetix.chating.mi.text.sms.feature.compose.editing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ContactListItemBinding
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import util.ColorScheme

/**
 * The recipients a new message can go to (contact_list_item rows): a recent conversation by its
 * title, a contact or group by its name, each with its first number. A tap emits the item on clicks.
 */
class ComposeItemAdapter(val colors: ColorScheme, val conversationRepo: ConversationRepository) :
    RecyclerView.Adapter<MessageItemHolder>() {

    val clicks: Subject<ComposeItem> = PublishSubject.create()

    var data: List<ComposeItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int) = data[position]

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false))
        holder.itemView.setOnClickListener(ClickListener(7, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val item = getItem(position)
        val binding = ContactListItemBinding.bind(holder.itemView)
        binding.title.text = when (item) {
            is ComposeItem.Recent -> item.value.title
            is ComposeItem.Group -> item.value.title
            else -> item.contacts.first().name
        }
        binding.subtitle.text = item.contacts.firstOrNull()?.numbers?.firstOrNull()?.address
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: ComposeItemAdapter, holder: MessageItemHolder, view: View) {
            adapter.data.getOrNull(holder.adapterPosition)?.let { adapter.clicks.onNext(it) }
        }

        /** Hands a value of one of this adapter's streams to its consumer. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function(value)
        }
    }
}
