/*
 * Immutable value holder for one main-page state: three flags, an optional RealmResults and a
 * selected int, with value-based equals, hashCode and toString. Two instances are equal only when
 * all five fields match. data is compared with null-aware equality, so two states that both hold
 * null data compare equal on that field.
 */
package app.conversation;

import io.realm.RealmResults;

public final class ArchivedState2 extends MainPage {
    public final boolean addContact;
    public final boolean markPinned;
    public final boolean markRead;
    public final RealmResults data;
    public final int selected;

    public ArchivedState2(boolean addContact, boolean markPinned, boolean markRead, RealmResults data, int selected) {
        this.addContact = addContact;
        this.markPinned = markPinned;
        this.markRead = markRead;
        this.data = data;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchivedState2)) {
            return false;
        }
        ArchivedState2 that = (ArchivedState2) other;
        if (!(this.addContact == that.addContact)) {
            return false;
        }
        if (!(this.markPinned == that.markPinned)) {
            return false;
        }
        if (!(this.markRead == that.markRead)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Fields feed a base-31 chain in declaration order. For addContact true the seed is
        // Boolean.hashCode(true) = 1231, and 1231 * 31 = 38161 is passed on together with
        // markPinned.
        int hash = Boolean.hashCode(this.addContact);
        int result = util.DataClassHelpers.hashStep(this.markPinned, hash * 31, 31);
        result = util.DataClassHelpers.hashStep(this.markRead, result, 31);
        RealmResults dataResult = this.data;
        // Null data adds nothing at this step. Non-null data adds its own hashCode before the
        // running value is multiplied by 31 and selected is added.
        int dataHash = dataResult == null ? result : result + dataResult.hashCode();
        return (dataHash * 31) + Integer.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Archived(addContact=");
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
