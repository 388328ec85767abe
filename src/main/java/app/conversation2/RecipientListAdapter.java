/*
 * Drives the conversation details list, which mixes three row kinds: recipient rows, a group
 * header carrying the conversation settings, and media part rows. getItemViewType maps each item
 * to a view type and, as a side effect, refreshes isMultiRecipient. onCreateViewHolder then uses
 * that flag to pick the recipient row layout, and onBindViewHolder and RecipientActionListener use
 * it for labels and share events. onCreateViewHolder wires every clickable view once, either to a
 * RecipientActionListener or to a click stream piped into one of the public subjects;
 * onBindViewHolder only fills in text, images and visibility. Callers subscribe to the subjects to
 * react to clicks.
 */
package app.conversation2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemListAdapter;
import app.messages.ui.MessageItemHolder;
import app.util.UnitFunction;

import com.bumptech.glide.Glide;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;
import com.soltetix.chating.mi.text.sms.model.Contact;
import com.soltetix.chating.mi.text.sms.model.MmsPart;
import com.soltetix.chating.mi.text.sms.model.Recipient;

import util.ColorScheme;
import io.reactivex.subjects.PublishSubject;
import app.util.ViewUtils;
import com.soltetix.chating.mi.text.sms.data.extensions.MmsPartExtensionsKt;

import java.util.ArrayList;

public final class RecipientListAdapter extends ItemListAdapter {
    public final Context context;
    /**
     * True when the data holds more than one RecipientItem. It is recomputed on every
     * getItemViewType call, so it reflects the list as of the last such call and stays false until
     * a view type has been requested.
     */
    public boolean isMultiRecipient;
    /**
     * Each subject is the outlet for one kind of click. Ids, share strings or unit values are
     * pushed into them by RecipientActionListener and by the streams subscribed in
     * onCreateViewHolder, and a subscriber sees only events emitted after it subscribes.
     */
    public final PublishSubject contactClicks;
    public final PublishSubject contactDetailClicks;
    public final PublishSubject dialClicks;
    public final PublishSubject messageClicks;
    public final PublishSubject groupNameClicks;
    public final PublishSubject notificationsClicks;
    public final PublishSubject archiveClicks;
    public final PublishSubject unarchiveClicks;
    public final PublishSubject blockClicks;
    public final PublishSubject unblockClicks;
    public final PublishSubject deleteClicks;
    public final PublishSubject mediaClicks;
    public final PublishSubject shareClicks;
    /**
     * The colour scheme argument is not stored.
     */
    public RecipientListAdapter( ColorScheme colors, Context context) {
        this.context = context;
        this.contactClicks = PublishSubject.create();
        this.contactDetailClicks = PublishSubject.create();
        this.dialClicks = PublishSubject.create();
        this.messageClicks = PublishSubject.create();
        this.groupNameClicks = PublishSubject.create();
        this.notificationsClicks = PublishSubject.create();
        this.archiveClicks = PublishSubject.create();
        this.unarchiveClicks = PublishSubject.create();
        this.blockClicks = PublishSubject.create();
        this.unblockClicks = PublishSubject.create();
        this.deleteClicks = PublishSubject.create();
        this.mediaClicks = PublishSubject.create();
        this.shareClicks = PublishSubject.create();
    }

    /**
     * Identity used for list diffing: two recipient rows match on recipient id, and two media rows
     * match on part id. Any two group headers always count as the same item, and items of
     * different kinds never match.
     */
    @Override
    public final boolean areItemsTheSame( Object o1, Object o2) {
        final ListItem oldItem = (ListItem) o1;
        final ListItem newItem = (ListItem) o2;
        return oldItem instanceof RecipientItem && newItem instanceof RecipientItem ? ((RecipientItem)oldItem).recipient.getId() == ((RecipientItem)newItem).recipient.getId() : (oldItem instanceof GroupHeaderItem && newItem instanceof GroupHeaderItem || oldItem instanceof MmsPartItem && newItem instanceof MmsPartItem && ((MmsPartItem)oldItem).part.getId() == ((MmsPartItem)newItem).part.getId());
    }

    // 0: recipient row, 1: group header, 2: media part
    @Override
    public final int getItemViewType(int position) {
        // Scans the whole data list on every call to count recipient rows; for example, two
        // recipients plus a header give a count of 2 and set the flag to true.
        ArrayList list = new ArrayList<>();
        for (Object o : this.getData()) {
            if (o instanceof RecipientItem) {
                list.add(o);
            }
        }
        this.isMultiRecipient = list.size() > 1;
        final ListItem item = (ListItem)this.getData().get(position);
        int n = 0;
        if (!(item instanceof RecipientItem)) {
            if (item instanceof GroupHeaderItem) {
                n = 1;
            }
            else {
                if (!(item instanceof MmsPartItem)) {
                    // Any other ListItem subtype is rejected with the Kotlin no-match exception
                    // instead of being given a view type.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                n = 2;
            }
        }
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MessageItemHolder messageItemHolder = (MessageItemHolder)holder;
        // Skips binding when the position is at or past the end of the data, for example position
        // 5 in a list of 5 items.
        if (getItemCount() == 0 || getItemCount() <= position) {
            return;
        }
        Object itemListAdapter = this.getItem(position);
        final String address;
        if (itemListAdapter instanceof RecipientItem) {
            final RecipientItem recipientItem = (RecipientItem) itemListAdapter;
            boolean b = false;
            Log.e("TAG",
                    "onBindViewHolder: " + recipientItem.recipient.getAddress());
            final Recipient recipient = recipientItem.recipient;
            itemListAdapter = recipient.getAddress();
            // If the address is longer than two characters and its first two characters are both
            // letters, the call, message and add/edit controls are hidden. For example, "AB-news"
            // hides them, while "+12" or a bare "AB" keeps them, because the length must exceed 2.
            // The else branch re-shows the controls because a recycled holder may still be hidden
            // from an earlier row.
            if (((String) itemListAdapter).length() > 2) {
                final String substring = ((String) itemListAdapter).substring(0, 2);
                b = substring.chars().allMatch(Character::isLetter);
            }
            if (b) {
                Log.e("TAG",
                        "onBindViewHolder: " + recipient.getAddress());
                final MessageItemHolder messageItemHolder2 = messageItemHolder;

                final ImageView callImage = messageItemHolder2.image1;
                ViewUtils.setVisible(callImage, false);
                final ImageView messageImage = messageItemHolder2.image3;
                ViewUtils.setVisible(messageImage, false);
                final CardView addEditCard = messageItemHolder2.card2;
                ViewUtils.setVisible(addEditCard, false);
            }
            else {
                ViewUtils.setVisible(messageItemHolder.image1, true);
                ViewUtils.setVisible(messageItemHolder.image3, true);
                ViewUtils.setVisible(messageItemHolder.card2, true);
            }
            messageItemHolder.avatar.setRecipient(recipient);
            // In a group, a known non-empty contact name goes in the main text with the address
            // shown beneath it. Otherwise the secondary text is hidden and cleared, and the main
            // text falls back to the address.
            if (this.isMultiRecipient) {
                itemListAdapter = recipient.getContact();
                if (itemListAdapter != null) {
                    itemListAdapter = ((Contact) itemListAdapter).getName();
                } else {
                    itemListAdapter = null;
                }
                if (itemListAdapter != null && ((String) itemListAdapter).length() != 0) {
                    final MessageItemHolder messageItemHolder3 = messageItemHolder;
                    final TextView addressView = messageItemHolder3.text1;
                    ViewUtils.setVisible(addressView, true);
                    itemListAdapter = recipient.getContact();
                    if (itemListAdapter == null || (itemListAdapter = ((Contact) itemListAdapter).getName()) == null) {
                        itemListAdapter = "";
                    }
                    messageItemHolder3.text11.setText((CharSequence) itemListAdapter);
                    addressView.setText((CharSequence) recipient.getAddress());
                }
                else {
                    final MessageItemHolder messageItemHolder4 = messageItemHolder;
                    final TextView addressView2 = messageItemHolder4.text1;
                    ViewUtils.setVisible(addressView2, false);
                    itemListAdapter = recipient.getContact();
                    if (itemListAdapter == null || (itemListAdapter = ((Contact) itemListAdapter).getName()) == null || ((String) itemListAdapter).isEmpty()) {
                        itemListAdapter = recipient.getAddress();
                    }
                    messageItemHolder4.text11.setText((CharSequence) itemListAdapter);
                    addressView2.setText((CharSequence) "");
                }
            }
            else {
                // Single recipient: the main text falls back to the address only when there is no
                // contact or its name is null, so an empty name is shown as blank text. The
                // secondary text always holds the address.
                itemListAdapter = recipient.getContact();
                if (itemListAdapter == null || (itemListAdapter = ((Contact) itemListAdapter).getName()) == null) {
                    itemListAdapter = recipient.getAddress();
                }
                messageItemHolder.text11.setText((CharSequence) itemListAdapter);
                address = recipient.getAddress();
                MessageItemHolder  value = messageItemHolder;
                value.text1.setText(address);
            }
            if (!this.isMultiRecipient) {
                // throws if the recipient has no address
                recipient.getAddress().getClass();
            }
        }
        else if (itemListAdapter instanceof GroupHeaderItem) {
            final PreferenceView groupName = messageItemHolder.preference1;
            final GroupHeaderItem groupHeaderItem = (GroupHeaderItem) itemListAdapter;
            int visibility;
            // The group name row is shown only for more than one participant.
            if (groupHeaderItem.participants.size() > 1) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
            groupName.setVisibility(visibility);
            groupName.setSummary(groupHeaderItem.title);
            // A blocked conversation disables the notification, archive and unarchive rows. The
            // archived and blocked flags each choose one row of their pair, so exactly one of
            // archive or unarchive and one of block or unblock is visible.
            final boolean blocked = groupHeaderItem.blocked;
            final boolean enabled = !blocked;
            messageItemHolder.preference2.setEnabled(enabled);
            final View archive = messageItemHolder.preference3;
            archive.setEnabled(enabled);
            final View unarchive = messageItemHolder.preference4;
            unarchive.setEnabled(enabled);
            if (groupHeaderItem.archived) {
                ViewUtils.setVisible(archive, false);
                ViewUtils.setVisible(unarchive, true);
            }
            else {
                ViewUtils.setVisible(archive, true);
                ViewUtils.setVisible(unarchive, false);
            }
            final PreferenceView block = messageItemHolder.preference5;
            final PreferenceView unblockinfo = messageItemHolder.preference6;
            if (blocked) {
                ViewUtils.setVisible(block, false);
                ViewUtils.setVisible(unblockinfo, true);
            }
            else {
                ViewUtils.setVisible(block, true);
                ViewUtils.setVisible(unblockinfo, false);
            }
        } else if (itemListAdapter instanceof MmsPartItem) {
            final MmsPart part = ((MmsPartItem) itemListAdapter).part;
            // Loads the part's URI with Glide, cropped to fill the square view. The video marker
            // is shown only for video parts; 0 and 8 are View.VISIBLE and View.GONE.
            Glide.with(this.context).load(part.getUri()).centerCrop().into(messageItemHolder.squareImage);
            final View video = messageItemHolder.image6;
            int visibility2;
            if (MmsPartExtensionsKt.isVideo(part)) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            video.setVisibility(visibility2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        MessageItemHolder h = null;
        // View types match getItemViewType; any other value throws IllegalStateException.
        switch (viewType) {
            default: {
                throw new IllegalStateException();
            }
            case 2: {
                final View inflate = from.inflate(R.layout.message_row_selectable_item, parent, false);
                h = new MessageItemHolder(inflate);
                final MessageItemHolder messageItemHolder = h;
                // Media rows use action 6, which RecipientActionListener handles in its default
                // branch by emitting the part id on mediaClicks.
                messageItemHolder.itemView.setOnClickListener(new RecipientActionListener(this, messageItemHolder, 6));
                break;
            }
            case 1: {
                final View inflate2 = from.inflate(R.layout.conversation_info_group_rows, parent, false);
                final MessageItemHolder messageItemHolder2 = new MessageItemHolder(inflate2);
                // Each settings row's clicks are mapped to a unit value through
                // UnitFunction.instance and fed straight into its subject. These subscriptions are
                // made once for each created holder, not on every bind.
                final UnitFunction instance = UnitFunction.instance;
                final PreferenceView groupName = messageItemHolder2.preference1;
                ViewUtils.clicks(groupName).map(instance).subscribe(this.groupNameClicks);
                final PreferenceView notifications = messageItemHolder2.preference2;
                ViewUtils.clicks(notifications).map(instance).subscribe(this.notificationsClicks);
                final PreferenceView archive = messageItemHolder2.preference3;
                ViewUtils.clicks(archive).map(instance).subscribe(this.archiveClicks);
                final PreferenceView unarchive = messageItemHolder2.preference4;
                ViewUtils.clicks(unarchive).map(instance).subscribe(this.unarchiveClicks);
                final PreferenceView block = messageItemHolder2.preference5;
                ViewUtils.clicks(block).map(instance).subscribe(this.blockClicks);
                final PreferenceView unblockinfo = messageItemHolder2.preference6;
                ViewUtils.clicks(unblockinfo).map(instance).subscribe(this.unblockClicks);
                final PreferenceView preferenceView = messageItemHolder2.preference7;
                h = messageItemHolder2;
                ViewUtils.clicks(preferenceView).map(instance).subscribe(this.deleteClicks);
                break;
            }
            case 0: {
                // The recipient row layout depends on isMultiRecipient as last set by
                // getItemViewType. The group layout wires actions 0 to 2 onto image1, image3 and
                // image2; the single layout wires actions 3 to 5 onto card1, image3 and card2.
                // Both therefore feed the same three subjects.
                if (this.isMultiRecipient) {
                    final View inflate3 = from.inflate(R.layout.conversation_group_row_item, parent, false);
                    h = new MessageItemHolder(inflate3);
                    h.image1.setOnClickListener(new RecipientActionListener(this, h, 0));
                    h.image3.setOnClickListener(new RecipientActionListener(this, h, 1));
                    h.image2.setOnClickListener(new RecipientActionListener(this, h, 2));
                    break;
                }
                final View inflate4 = from.inflate(R.layout.conversation_group_row, parent, false);
                h = new MessageItemHolder(inflate4);
                h.card1.setOnClickListener(new RecipientActionListener(this, h, 3));
                h.image3.setOnClickListener(new RecipientActionListener(this, h, 4));
                h.card2.setOnClickListener(new RecipientActionListener(this, h, 5));
                break;
            }
        }
        return h;
    }
}
