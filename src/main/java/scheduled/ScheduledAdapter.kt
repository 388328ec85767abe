package scheduled

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl
import com.soltetix.chating.mi.text.sms.databinding.ScheduledMessageListItemBinding
import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import phone.PhoneNumberUtils
import util.DateFormatter

/** The scheduled messages: who to (contact names where the address book has them), when, and the text. */
class ScheduledAdapter(
    private val context: Context,
    private val contactRepo: ContactRepositoryImpl,
    private val dateFormatter: DateFormatter,
    private val phoneNumberUtils: PhoneNumberUtils
) : RecyclerView.Adapter<ScheduledAdapter.Holder>() {

    class Holder(val binding: ScheduledMessageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<ScheduledMessage> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ScheduledMessageListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = data[position]
        holder.binding.recipients.text = message.recipients.joinToString { address ->
            contactRepo.getContacts()
                .firstOrNull { contact -> contact.numbers.any { phoneNumberUtils.compare(it.address, address) } }?.name ?: address
        }
        holder.binding.date.text = dateFormatter.format(message.date)
        holder.binding.bodySchedule.text = message.body
    }
}
