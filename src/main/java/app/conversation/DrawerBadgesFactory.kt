/*
 * Shows search results as rows and opens the matching thread on a tap. setData replaces the list,
 * redraws every row and then re-applies the stored empty view's visibility, so the empty view
 * follows the latest data. Each holder's click listener looks up its result by position when the
 * tap happens, not when the row is bound.
 */
package app.conversation

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.databinding.SearchListItemBinding
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.model.SearchResult
import util.ColorScheme
import util.DateFormatter

/**
 * The main screen's search results: the conversation, and how many of its messages match. A tap
 * opens the thread with the query when messages matched.
 */
class DrawerBadgesFactory(
    val colors: ColorScheme,
    val context: Context,
    val dateFormatter: DateFormatter,
    val navigator: ActivityNavigator
) : RecyclerView.Adapter<DrawerBadgesFactory.Holder>() {

    class Holder(val binding: SearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<SearchResult> = listOf()
        private set

    private var emptyView: View? = null

    fun setData(data: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        this.data = data as List<SearchResult>
        notifyDataSetChanged()
        // Runs after the redraw so that an empty view stored earlier is shown for an empty result
        // list and hidden otherwise.
        setEmptyView(emptyView)
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        // A null view is only stored. Zero results give VISIBLE, and one or more give GONE.
        view?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    fun getItem(position: Int) = data.getOrNull(position)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(SearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            // adapterPosition is -1 while the row has no position, for example during removal.
            // getOrNull then gives null and the tap does nothing.
            val result = getItem(holder.adapterPosition) ?: return@setOnClickListener
            navigator.startNewTask(Intent(context, ComposeActivity::class.java)
                .putExtra("threadId", result.conversation.id)
                .putExtra("query", if (result.messages > 0) result.query else null))
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val result = data[position]
        holder.binding.title.text = result.conversation.title
        // Example: 3 matching messages show "3" in place of the snippet, while 0 shows the
        // conversation's own snippet.
        holder.binding.snippet.text = if (result.messages > 0) "${result.messages}" else result.conversation.snippet
        holder.binding.date.text = dateFormatter.formatTimestamp(result.conversation.date)
    }
}
