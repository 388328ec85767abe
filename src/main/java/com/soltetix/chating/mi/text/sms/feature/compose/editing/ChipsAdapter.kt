/*
 * Shows a list of Recipient as chips, and each assignment to data rebinds every chip. Each
 * holder's click listener is a RowClickListener built with kind 2. The companion's handleClick
 * looks up the recipient at the holder's current position and pushes it on chipDeleted. The
 * adapter removes nothing itself: the chips change only when a new list is assigned to data.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.editing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ContactChipBinding
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.RowClickListener
import com.soltetix.chating.mi.text.sms.model.Recipient
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A new message's recipients, one contact_chip each, named as the contact or the address; a tapped
 * chip goes out on chipDeleted (RowClickListener kind 2).
 */
class ChipsAdapter : RecyclerView.Adapter<MessageItemHolder>() {

    val chipDeleted: Subject<Recipient> = PublishSubject.create()

    /**
     * The list is replaced as a whole, and nothing in this class edits it in place.
     */
    var data: List<Recipient> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_chip, parent, false)).apply {
            itemView.setOnClickListener(RowClickListener(this@ChipsAdapter, this, itemView, 2))
        }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        ContactChipBinding.bind(holder.itemView).name.text = data[position].getDisplayName()
    }

    companion object {
        /** RowClickListener kind 2: the tapped chip's recipient is to be removed. */
        @JvmStatic
        fun handleClick(adapter: ChipsAdapter, holder: MessageItemHolder, view: View, clicked: View) {
            // getOrNull skips a tap on a holder whose position is NO_POSITION (-1) or beyond the
            // current list.
            adapter.data.getOrNull(holder.adapterPosition)?.let(adapter.chipDeleted::onNext)
        }
    }
}
