/*
 * Lists the scheduled messages as rows that show recipients, a full date and time, and the body.
 * The data setter redraws every row. Each new holder's click goes to a ClickListener of kind 14
 * that is given this adapter and the holder. While binding, each recipient address is matched
 * against the contacts by phone-number comparison.
 */
package scheduled

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.messages.ui.MessageItemHolder
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl
import com.soltetix.chating.mi.text.sms.databinding.ScheduledMessageListItemBinding
import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import phone.PhoneNumberUtils
import util.DateFormatter

/**
 * The scheduled messages: who to (contact names where the address book has them), when, and the text.
 * A tapped row's message id goes out on scheduler.
 */
class ScheduledAdapter(
    private val context: Context,
    private val contactRepo: ContactRepositoryImpl,
    private val dateFormatter: DateFormatter,
    private val phoneNumberUtils: PhoneNumberUtils
) : RecyclerView.Adapter<MessageItemHolder>() {

    val scheduler: Subject<Long> = PublishSubject.create()

    var data: List<ScheduledMessage> = listOf()
        set(value) {
            field = value
            // With no diffing, any new list rebinds all visible rows, even when only one message
            // changed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    /**
     * Unlike the binding step, this returns null for a position outside the list instead of
     * throwing.
     */
    fun getItem(position: Int) = data.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val holder = MessageItemHolder(ScheduledMessageListItemBinding.inflate(LayoutInflater.from(context), parent, false).root)
        holder.itemView.setOnClickListener(ClickListener(14, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val message = data[position]
        val binding = ScheduledMessageListItemBinding.bind(holder.itemView)
        // joinToString separates the names with ", ". Each address uses the first contact that has
        // a matching number and falls back to the raw address, so "+1555" with no match shows as
        // itself.
        binding.recipients.text = message.recipients.joinToString { address ->
            contactRepo.getContacts()
                .firstOrNull { contact -> contact.numbers.any { phoneNumberUtils.compare(it.address, address) } }?.name ?: address
        }
        // The full date and time are shown, even for today's messages.
        binding.date.text = dateFormatter.format(message.date)
        binding.bodySchedule.text = message.body
    }
}
