/*
 * Shows ML Kit smart reply suggestions as clickable chips in a RecyclerView. setSuggestions
 * replaces the whole list and redraws it. onBindViewHolder fills each chip's text and attaches a
 * click handler. handleChipClick passes the chosen suggestion's text to the ClickListener given at
 * construction.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.mlkit.nl.smartreply.SmartReplySuggestion
import com.soltetix.chating.mi.text.sms.R

class ReplyChipAdapter(private val listener: ClickListener) :
    RecyclerView.Adapter<ReplyChipAdapter.ViewHolder>() {

    interface ClickListener {
        fun onChipClick(chipText: String)
    }

    /**
     * The adapter owns this list; setSuggestions copies the caller's elements in rather than
     * keeping the caller's list.
     */
    private val suggestions: MutableList<SmartReplySuggestion> = mutableListOf()

    override fun getItemCount(): Int {
        return suggestions.size
    }

    fun setSuggestions(suggestions: List<SmartReplySuggestion>) {
        Log.e("TAG", "setSuggestions: "+suggestions.size )
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        // Any part of the list may have changed, so every row is rebound instead of tracking
        // individual insertions or removals.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.bind(suggestion)
        holder.itemView.setOnClickListener(app.listeners.ClickListener(6, this, suggestion))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.suggestion_chip, parent, false)
        return ViewHolder(v)
    }

    companion object {
        @JvmStatic
        fun handleChipClick(adapter: ReplyChipAdapter, suggestion: SmartReplySuggestion, view: View) {
            adapter.listener.onChipClick(suggestion.text)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R.id.chipTextView)
        fun bind(suggestion: SmartReplySuggestion) {
            text.text = suggestion.text
        }
    }
}
