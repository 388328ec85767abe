package app.conversation2

import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.model.Recipient

/** One row of the conversation-info list (RecipientListAdapter). */
sealed class ListItem

data class RecipientItem(@JvmField val recipient: Recipient) : ListItem()

/** The conversation's settings rows: its title, who is in it, and whether it is archived or blocked. */
data class GroupHeaderItem(
    @JvmField val title: String,
    @JvmField val participants: List<Recipient>,
    @JvmField val archived: Boolean,
    @JvmField val blocked: Boolean
) : ListItem()

data class MmsPartItem(@JvmField val part: MmsPart) : ListItem()
