package conversations

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.databinding.ConversationListItemBinding
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.A0_2
import io.realm.B0_2
import io.realm.OrderedRealmCollection
import phone.PhoneNumberUtils
import util.ColorScheme
import util.DateFormatter

/**
 * The conversation list (main screen, private chats): title, snippet, date, pinned and unread
 * marks. A tap opens the thread, or while something is selected toggles it; a long press selects.
 * [variant] 1 opens the thread from the private drawer.
 */
class ConversationAdapterHelper(
    val colors: ColorScheme,
    val context: Context,
    val dateFormatter: DateFormatter,
    val navigator: ActivityNavigator,
    val phoneNumberUtils: PhoneNumberUtils,
    val variant: Int
) : A0_2<Conversation, ConversationAdapterHelper.Holder>(null, true) {

    class Holder(val binding: ConversationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    var selection = listOf<Long>()
    val selectionChanges: Subject<List<Long>> = BehaviorSubject.create()

    /** Shown instead of the list while it is empty. */
    var emptyView: View? = null
        @JvmName("putEmptyView") set(value) {
            field = value
            showEmptyView()
        }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showEmptyView()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showEmptyView()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showEmptyView()
        })
    }

    private fun showEmptyView() {
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    fun updateData(data: B0_2?) {
        @Suppress("UNCHECKED_CAST")
        updateData(data as OrderedRealmCollection<Conversation>?)
    }

    /** Toggles [id]; unless [force], only while a selection is under way. True if toggled. */
    fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        if (!force && selection.isEmpty()) return false
        selection = if (selection.contains(id)) selection - id else selection + id
        selectionChanges.onNext(selection)
        return true
    }

    fun isSelected(id: Long) = selection.contains(id)

    fun clearSelection() {
        selection = listOf()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(ConversationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener { view ->
            val conversation = getItem(holder.adapterPosition) ?: return@setOnClickListener
            if (toggleSelection(conversation.id, false)) {
                view.isActivated = isSelected(conversation.id)
            } else {
                val intent = Intent(context, ComposeActivity::class.java).putExtra("threadId", conversation.id)
                if (variant == 1) intent.putExtra("isFromPrivateDrawer", true).putExtra("query", "")
                navigator.startNewTask(intent)
            }
        }
        holder.itemView.setOnLongClickListener { view ->
            val conversation = getItem(holder.adapterPosition) ?: return@setOnLongClickListener true
            toggleSelection(conversation.id)
            view.isActivated = isSelected(conversation.id)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = getItem(position) ?: return
        holder.itemView.isActivated = isSelected(conversation.id)
        holder.binding.title.text = conversation.title
        holder.binding.snippet.text = conversation.snippet
        holder.binding.date.text = dateFormatter.formatTimestamp(conversation.date)
        holder.binding.pinned.visibility = if (conversation.pinned) View.VISIBLE else View.GONE
        holder.binding.unread.visibility = if (conversation.unread) View.VISIBLE else View.GONE
    }
}
