/*
 * Immutable value holder for the inbox page state, with the same five fields as the archived state
 * but as a distinct type. Its equals rejects any other class, so an inbox state and an archived
 * state with identical fields are never equal. Its toString starts with "Inbox(" so the two can be
 * told apart in output.
 */
package app.conversation;

import io.realm.RealmResults;

public final class InboxState2 extends MainPage {
    public final boolean addContact;
    public final boolean markPinned;
    public final boolean markRead;
    public final RealmResults data;
    public final int selected;

    public InboxState2(boolean addContact, boolean markPinned, boolean markRead, RealmResults data, int selected) {
        this.addContact = addContact;
        this.markPinned = markPinned;
        this.markRead = markRead;
        this.data = data;
        this.selected = selected;
    }

    // Bit 8 of the defaults mask replaces the given data with null.
    public InboxState2(RealmResults data, int defaultsMask) {
        // The values used here are addContact false, markPinned true, markRead false and selected
        // 0. Only bit value 8 of the mask is tested: a mask of 8 or 12 gives null data, while 0 or
        // 7 keeps the passed data, since 7 & 8 = 0.
        this(false, true, false, (defaultsMask & 8) != 0 ? null : data, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxState2)) {
            return false;
        }
        InboxState2 that = (InboxState2) other;
        if (!(this.addContact == that.addContact)) {
            return false;
        }
        if (!(this.markPinned == that.markPinned)) {
            return false;
        }
        if (!(this.markRead == that.markRead)) {
            return false;
        }
        // RealmResults are compared with null-aware equality, so two states that both hold null
        // data match on this field. A non-null result is compared through its own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.addContact);
        int result = util.DataClassHelpers.hashStep(this.markPinned, hash * 31, 31);
        result = util.DataClassHelpers.hashStep(this.markRead, result, 31);
        RealmResults dataResult = this.data;
        int dataHash = dataResult == null ? result : result + dataResult.hashCode();
        return (dataHash * 31) + Integer.hashCode(this.selected);
    }

    @Override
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
        return util.DataClassHelpers.appendAll(sb, this.selected, ")");
    }
}
