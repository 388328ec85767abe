package app.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.databinding.MenuListItemBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import com.soltetix.chating.mi.text.sms.model.Message
import util.ColorScheme

/** A row of a conversation (ClickListener kind 1 reads its threadId). */
typealias ConversationItem = Message

/**
 * The options of an options sheet (app.core.ComponentHolder): one row per title; a tap sends the
 * row's index on clicks. The empty view shows while there is no option.
 */
class ConversationAdapter(val colors: ColorScheme, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val clicks: Subject<Int> = PublishSubject.create()

    /** The same clicks, as a choice dialog's caller reads them (NotificationSubjectSupplier). */
    val itemClicks: PublishSubject<Int> get() = clicks as PublishSubject<Int>

    /** ClickListener kind 1 sends the clicked row's thread id here. */
    val listener: Subject<Long> = PublishSubject.create()

    var emptyView: View? = null
        set(value) {
            field = value
            value?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }

    var data: List<String> = emptyList()
        set(value) {
            field = value
            emptyView?.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MenuListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        MenuListItemBinding.bind(holder.itemView).title.text = data[position]
        holder.itemView.setOnClickListener { clicks.onNext(holder.adapterPosition) }
    }

    fun getItem(position: Int): Any? = data.getOrNull(position)

    override fun getItemCount() = data.size
}
