package conversations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.databinding.ConversationListItemBinding
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.RowClickListener
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.RowLongClickListener
import com.soltetix.chating.mi.text.sms.model.Conversation
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import phone.PhoneNumberUtils
import util.ColorScheme
import util.DateFormatter

/**
 * The conversation list (main screen, private chats): title, snippet, date, pinned and unread
 * marks. A tap opens the thread, or while something is selected toggles it; a long press selects.
 * [variant] 1 opens the thread from the private drawer; 2 (the private picker) only selects.
 */
class ConversationAdapterHelper(
    val colors: ColorScheme,
    val context: Context,
    val dateFormatter: DateFormatter,
    val navigator: ActivityNavigator,
    val phoneNumberUtils: PhoneNumberUtils,
    val variant: Int
) : RealmRecyclerViewAdapter<Conversation, MessageItemHolder>(null, true) {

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

    fun updateData(data: RealmResults<*>?) {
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

    /** The rows' taps: RowClickListener kinds 3 (main list), 4 (private drawer), 5 (picker: selects only); long press selects. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(ConversationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        holder.itemView.setOnClickListener(RowClickListener(this, holder, holder.itemView, variant + 3))
        holder.itemView.setOnLongClickListener(RowLongClickListener(this, holder, holder.itemView, variant + 2))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val conversation = getItem(position) ?: return
        holder.itemView.isActivated = isSelected(conversation.id)
        val binding = ConversationListItemBinding.bind(holder.itemView)
        binding.avatars.recipients = conversation.recipients
        binding.title.text = conversation.title
        binding.snippet.text = conversation.snippet
        binding.date.text = dateFormatter.formatTimestamp(conversation.date)
        binding.pinned.visibility = if (conversation.pinned) View.VISIBLE else View.GONE
        binding.unread.visibility = if (conversation.unread) View.VISIBLE else View.GONE
    }
}
