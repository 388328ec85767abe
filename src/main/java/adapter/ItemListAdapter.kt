package adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a plain list. A new list is compared with the old one through
 * areItemsTheSame (and equals for the contents), so only the changed rows are redrawn.
 */
abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<Any> = listOf()
        set(value) {
            val old = field
            field = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = areItemsTheSame(old[oldPosition], value[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == value[newPosition]
            }).dispatchUpdatesTo(this)
        }

    abstract fun areItemsTheSame(o1: Any, o2: Any): Boolean

    fun getItem(position: Int): Any = data[position]

    override fun getItemCount() = data.size
}
