/*
 * RecyclerView adapter that shows language names from a fixed list, narrows them with a
 * case-insensitive name search and reports taps through a callback. filter replaces the visible
 * list and redraws every row. A tap remembers its row position as the selection, refreshes the old
 * and new rows, then calls onItemClick with that row's language.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.chating.mi.text.sms.R

class LanguageAdapter(
    private val originalLanguages: List<LanguageModel>,
    private val selectedLang: LanguageModel,
    private val onItemClick: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var filteredLanguages: List<LanguageModel> = originalLanguages.toList()

    /**
     * Starts as the index of selectedLang in the full list, or -1 if that language is not in it.
     */
    private var selectedPosition = originalLanguages.indexOf(selectedLang)

    fun filter(query: String) {
        // An empty query restores the full list; for example, "en" matches both "English" and
        // "French", whatever their case.
        filteredLanguages = if (query.isEmpty()) {
            originalLanguages
        } else {
            originalLanguages.filter {
                it.name.contains(query, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = filteredLanguages[position]

        holder.textView.apply {
            text = item.name
        }
        holder.itemView.setOnClickListener {
            // position was captured when this row was bound, so it is the row's index in the list
            // that was visible at that time.
            val previousPosition = selectedPosition
            selectedPosition = position

            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)

            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = filteredLanguages.size

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.langName)
    }
}
