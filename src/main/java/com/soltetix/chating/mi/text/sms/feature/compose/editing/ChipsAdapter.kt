package com.soltetix.chating.mi.text.sms.feature.compose.editing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ContactChipBinding
import com.soltetix.chating.mi.text.sms.model.Recipient

/** A new message's recipients, one contact_chip each, named as the contact or the address. */
class ChipsAdapter : RecyclerView.Adapter<MessageItemHolder>() {

    var data: List<Recipient> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_chip, parent, false))

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        ContactChipBinding.bind(holder.itemView).name.text = data[position].getDisplayName()
    }
}
