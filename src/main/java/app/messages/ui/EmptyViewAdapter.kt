package app.messages.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows are its data; setting data redraws the list (DispatchLambda kind 4). */
abstract class EmptyViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<Any?> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size
}
