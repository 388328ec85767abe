package app.privatechat.state;

import io.realm.RealmResults;

import bundles.BundleFactory;

/**
 * State for an inbox page, equivalent to the Kotlin data class Inbox.
 *
 * @param addContact flag shown as addContact
 * @param markPinned flag shown as markPinned
 * @param markRead   flag shown as markRead
 * @param data       conversations of this page; may be null
 * @param selected   selection value
 */
public final class InboxState {
    public final boolean addContact;
    public final boolean markPinned;
    public final boolean markRead;
    public final RealmResults data;
    public final int selected;

    /**
     * Defaults are addContact false, markPinned true, markRead false and selected 0. Bit 8 of mask
     * drops data, so mask=8 gives null data whatever is passed. Other bits are ignored.
     */
    public InboxState(RealmResults data, int mask) {
        this(false, true, false, (mask & 8) != 0 ? null : data, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InboxState) {
                InboxState inboxState = (InboxState) obj;
                // All five fields are compared, the same set hashCode folds in.
                return this.addContact == inboxState.addContact && this.markPinned == inboxState.markPinned && this.markRead == inboxState.markRead && kotlin.jvm.internal.Intrinsics.areEqual(this.data, inboxState.data) && this.selected == inboxState.selected;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = util.DataClassHelpers.hashStep(this.markRead, util.DataClassHelpers.hashStep(this.markPinned, Boolean.hashCode(this.addContact) * 31, 31), 31);
        RealmResults data = this.data;
        // Null data counts as 0, so it hashes without throwing.
        return Integer.hashCode(this.selected) + ((hash + (data == null ? 0 : data.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Inbox(addContact=");
        sb.append(this.addContact);
        sb.append(", markPinned=");
        sb.append(this.markPinned);
        sb.append(", markRead=");
        sb.append(this.markRead);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", selected=");
        return BundleFactory.appendToString(sb, this.selected, ")");
    }

    /**
     * There are no checks here, and data may be null.
     */
    public InboxState(boolean addContact, boolean markPinned, boolean markRead, RealmResults data, int selected) {
        this.addContact = addContact;
        this.markPinned = markPinned;
        this.markRead = markRead;
        this.data = data;
        this.selected = selected;
    }
}
