/*
 * Lists one contact's numbers and keeps the picked one in selectedItem. Both data and selectedItem
 * rebind every row when set. A tap runs onItemClick, which stores the tapped number's id. That
 * rebind checks the row whose id matches, so nothing is emitted and the choice is read from
 * selectedItem. Assigning new data leaves selectedItem as it was, so an id from an earlier list
 * may stay set and check no row.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.editing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.PhoneNumberListItemBinding
import com.soltetix.chating.mi.text.sms.model.PhoneNumber

/**
 * The numbers of one contact, one radio row each (phone_number_list_item); a tap makes that number
 * the selected one.
 */
class PhoneNumberPickerAdapter(private val context: Context) : RecyclerView.Adapter<MessageItemHolder>() {

    var data: List<PhoneNumber> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The id of the chosen number, or null before a choice. */
    var selectedItem: Long? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Throws for an out-of-range position, which is why onItemClick uses getOrNull instead.
     */
    fun getItem(position: Int) = data[position]

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(LayoutInflater.from(context).inflate(R.layout.phone_number_list_item, parent, false))
        holder.itemView.setOnClickListener(ClickListener(8, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val number = getItem(position)
        val row = PhoneNumberListItemBinding.bind(holder.itemView).numberRadioPreference
        // A null selectedItem equals no id, so before a choice every radio is unchecked. Two
        // numbers sharing an id would both be checked.
        row.radioButton.isChecked = number.id == selectedItem
        row.setTitle(number.address)
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: PhoneNumberPickerAdapter, holder: MessageItemHolder, view: View) {
            // Setting selectedItem rebinds all rows, moving the check to the tapped number.
            adapter.data.getOrNull(holder.adapterPosition)?.let { adapter.selectedItem = it.id }
        }
    }
}
