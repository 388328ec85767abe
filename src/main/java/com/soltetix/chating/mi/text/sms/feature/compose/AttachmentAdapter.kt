/*
 * A RecyclerView adapter that shows the message's attachments as two kinds of row. getItemViewType
 * gives 0 for an image and 1 for anything else, and that value picks the layout at creation and
 * the binding class at bind time. Images show their URI as a thumbnail, and contacts show the text
 * after the first colon of the vCard's first FN line. A tap on a row, wired once per holder,
 * reaches the companion handler, which emits the attachment at the row's current position.
 * Reassigning data redraws everything.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.AttachmentContactListItemBinding
import com.soltetix.chating.mi.text.sms.databinding.AttachmentImageListItemBinding
import com.soltetix.chating.mi.text.sms.model.Attachment
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The attachments of the message being written: images in attachment_image_list_item, contact
 * cards in attachment_contact_list_item. A tap on one emits it on detachAttachment.
 */
class AttachmentAdapter(private val context: Context) : RecyclerView.Adapter<MessageItemHolder>() {

    /**
     * A PublishSubject, so it emits only to the subscribers present at the time.
     */
    val detachAttachment: Subject<Attachment> = PublishSubject.create()

    var data: List<Attachment> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int) = data[position]

    override fun getItemCount() = data.size

    /**
     * Any attachment that is not an Image gets type 1, and with it the contact layout.
     */
    override fun getItemViewType(position: Int) = if (data[position] is Attachment.Image) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        // The view type must match the attachment at bind time, because each binding class's bind
        // expects the views of its own layout.
        val layout = if (viewType == 0) R.layout.attachment_image_list_item else R.layout.attachment_contact_list_item
        val holder = MessageItemHolder(LayoutInflater.from(context).inflate(layout, parent, false))
        holder.itemView.setOnClickListener(ClickListener(5, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        // For example, a vCard line "FN;CHARSET=UTF-8:X Y" shows "X Y". Without an FN line the
        // name is null and the text is cleared.
        when (val attachment = getItem(position)) {
            is Attachment.Image -> AttachmentImageListItemBinding.bind(holder.itemView).thumbnail.setImageURI(attachment.getUri())
            // The card's FN line names the contact.
            is Attachment.Contact -> AttachmentContactListItemBinding.bind(holder.itemView).name.text =
                attachment.vCard.lineSequence().firstOrNull { it.startsWith("FN") }?.substringAfter(':')
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AttachmentAdapter, holder: MessageItemHolder, view: View) {
            // The same lookup at tap time: a stale or missing position emits nothing.
            adapter.data.getOrNull(holder.adapterPosition)?.let { adapter.detachAttachment.onNext(it) }
        }
    }
}
