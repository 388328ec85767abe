/*
 * Binds each backup file to a row that shows its formatted date, a pluralized message count and a
 * unit-scaled size. Each created row gets a ClickListener of kind 2, given this adapter and the
 * holder. onItemClick reads the row's current position and emits that file on backupSelected,
 * where the restore dialog listens.
 */
package com.soltetix.chating.mi.text.sms.feature.backup

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.BackupListItemBinding
import com.soltetix.chating.mi.text.sms.model.BackupFile
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import util.DateFormatter

/** The backup files of the restore list (date, messages, size); a tapped row's file goes out on backupSelected. */
class BackupAdapter(private val context: Context, private val dateFormatter: DateFormatter) :
    RecyclerView.Adapter<MessageItemHolder>() {

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    val backupSelected: Subject<BackupFile> = PublishSubject.create()

    /**
     * Setting this does not notify the view, so it needs to be set before the adapter is attached
     * or followed by a refresh.
     */
    var data: List<BackupFile> = listOf()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(BackupListItemBinding.inflate(LayoutInflater.from(context), parent, false).root)
        holder.itemView.setOnClickListener(ClickListener(2, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val file = data[position]
        val item = BackupListItemBinding.bind(holder.itemView)
        item.title.text = dateFormatter.format(file.date)
        // The count both picks the plural form and fills it: 1 gives the singular form, and 25
        // gives the plural with 25.
        item.messages.text = context.resources.getQuantityString(R.plurals.backup_message_count, file.messages, file.messages)
        // formatFileSize turns the byte count into a unit-scaled string such as kB or MB.
        item.size.text = Formatter.formatFileSize(context, file.size)
    }

    companion object {
        /** ClickListener kind 2: the file at the row's position when tapped. */
        @JvmStatic
        fun onItemClick(adapter: BackupAdapter, holder: MessageItemHolder, view: View) {
            // While a row is laid out or removed its position is NO_POSITION (-1); getOrNull then
            // yields null, and nothing is emitted.
            adapter.data.getOrNull(holder.adapterPosition)?.let { adapter.backupSelected.onNext(it) }
        }
    }
}
