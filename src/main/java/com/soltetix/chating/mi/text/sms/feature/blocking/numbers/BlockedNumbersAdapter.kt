/*
 * A RecyclerView adapter over a plain list of blocked numbers. Assigning data redraws every row,
 * and each row shows its number's address. The unblock button's listener is attached once when the
 * holder is created and routes to the companion handler. That handler emits the row's id on the
 * unblock subject to whoever subscribes.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.numbers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.databinding.BlockedNumberListItemBinding
import com.soltetix.chating.mi.text.sms.model.BlockedNumber
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The numbers blocked in the app; a row's unblock button sends its number's id on unblock. */
class BlockedNumbersAdapter : RecyclerView.Adapter<MessageItemHolder>() {

    /**
     * A PublishSubject, so only subscribers present at the tap receive the id; nothing is
     * replayed.
     */
    val unblock: Subject<Long> = PublishSubject.create()

    var data: List<BlockedNumber> = listOf()
        set(value) {
            field = value
            // The whole list is redrawn on each assignment, even when the same list is assigned.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val item = BlockedNumberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MessageItemHolder(item.root)
        item.unblock.setOnClickListener(ClickListener(3, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        BlockedNumberListItemBinding.bind(holder.itemView).number.text = data[position].address
    }

    companion object {
        /** ClickListener kind 3: the number at the row's position when tapped. */
        @JvmStatic
        fun onItemClick(adapter: BlockedNumbersAdapter, holder: MessageItemHolder, view: View) {
            // The row is looked up at tap time; a holder with no position (-1), or one past the
            // end, emits nothing.
            adapter.data.getOrNull(holder.adapterPosition)?.let { adapter.unblock.onNext(it.id) }
        }
    }
}
