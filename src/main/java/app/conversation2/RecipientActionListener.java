/*
 * Turns a click on a conversation-info row into an event on one of the owning
 * RecipientListAdapter's subjects. The adapter creates one instance for each clickable view when
 * it builds a holder, and passes in an action code. On each click the listener reads the holder's
 * current adapter position, fetches that item from the adapter, and emits one of three things: the
 * recipient id, the address joined with the adapter's multi-recipient flag, or a media part id.
 * Because the item is looked up at click time rather than at creation, the event always follows
 * whatever item the recycled holder currently shows.
 */
package app.conversation2;

import android.view.View;

import app.messages.ui.MessageItemHolder;

import com.soltetix.chating.mi.text.sms.model.MmsPart;
import com.soltetix.chating.mi.text.sms.model.Recipient;

public final class RecipientActionListener implements View.OnClickListener {

    /**
     * Action code chosen by RecipientListAdapter.onCreateViewHolder: 0 to 2 for the
     * multi-recipient row layout, 3 to 5 for the single-recipient layout, and 6 for media rows.
     * Any code outside 0 to 5 falls through to the media branch.
     */
    public final int action;
    public final RecipientListAdapter adapter;
    public final MessageItemHolder holder;

    public RecipientActionListener(RecipientListAdapter adapter, MessageItemHolder holder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MessageItemHolder messageItemHolder = this.holder;
        RecipientListAdapter recipientListAdapter = this.adapter;
        Long id;
        String str;
        switch (i) {
            // Codes 0 and 3 behave alike and emit the recipient id on contactClicks. An item that
            // is not a RecipientItem, or that has no recipient, emits nothing.
            case 0:
                Object item = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem = item instanceof RecipientItem ? (RecipientItem) item : null;
                if (recipientItem != null) {
                    Recipient recipient = recipientItem.recipient;
                    if (recipient != null) {
                        id = recipient.getId();
                        recipientListAdapter.contactClicks.onNext(id);
                        return;
                    }
                    return;
                }
                return;
            // Codes 1 and 4 emit the address and the adapter's isMultiRecipient flag joined by a
            // comma; for example, address A in a two-recipient conversation gives "A,true". Unlike
            // the id branches, this one emits even when no recipient is found: the null string is
            // concatenated, giving "null,false" or "null,true".
            case 1:
                Object item2 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem2 = item2 instanceof RecipientItem ? (RecipientItem) item2 : null;
                str = null;
                if (recipientItem2 != null) {
                    Recipient recipient2 = recipientItem2.recipient;
                    if (recipient2 != null) {
                        str = recipient2.getAddress();
                    }
                }
                str = str + ',' + recipientListAdapter.isMultiRecipient;
                recipientListAdapter.shareClicks.onNext(str);
                return;
            // Codes 2 and 5 emit the recipient id on contactDetailClicks, with the same silent
            // return when there is no recipient item or recipient.
            case 2:
                Object item3 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem3 = item3 instanceof RecipientItem ? (RecipientItem) item3 : null;
                if (recipientItem3 != null) {
                    Recipient recipient3 = recipientItem3.recipient;
                    if (recipient3 != null) {
                        id = recipient3.getId();
                        recipientListAdapter.contactDetailClicks.onNext(id);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Object item4 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem4 = item4 instanceof RecipientItem ? (RecipientItem) item4 : null;
                if (recipientItem4 != null) {
                    Recipient recipient4 = recipientItem4.recipient;
                    if (recipient4 != null) {
                        id = recipient4.getId();
                        recipientListAdapter.contactClicks.onNext(id);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Object item5 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem5 = item5 instanceof RecipientItem ? (RecipientItem) item5 : null;
                str = null;
                if (recipientItem5 != null) {
                    Recipient recipient5 = recipientItem5.recipient;
                    if (recipient5 != null) {
                        str = recipient5.getAddress();
                    }
                }
                str = str + ',' + recipientListAdapter.isMultiRecipient;
                recipientListAdapter.shareClicks.onNext(str);
                return;
            case 5:
                Object item6 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                RecipientItem recipientItem6 = item6 instanceof RecipientItem ? (RecipientItem) item6 : null;
                if (recipientItem6 != null) {
                    Recipient recipient6 = recipientItem6.recipient;
                    if (recipient6 != null) {
                        id = recipient6.getId();
                        recipientListAdapter.contactDetailClicks.onNext(id);
                        return;
                    }
                    return;
                }
                return;
            // Reached with code 6 from media rows. Only an MmsPartItem that holds a part emits,
            // and it sends the part id on mediaClicks.
            default:
                Object item7 = recipientListAdapter.getItem(messageItemHolder.getAdapterPosition());
                MmsPartItem mmsPartItem = item7 instanceof MmsPartItem ? (MmsPartItem) item7 : null;
                if (mmsPartItem != null) {
                    MmsPart mmsPart = mmsPartItem.part;
                    if (mmsPart != null) {
                        id = mmsPart.getId();
                        recipientListAdapter.mediaClicks.onNext(id);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
