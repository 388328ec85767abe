/*
 * Holds one immutable snapshot of the conversation list screen: nine values fixed at construction,
 * with page and syncing required to be non-null. copy builds the next snapshot from an old one.
 * For each value it takes either the argument or, when the matching flag bit is set, the old
 * snapshot's value. equals, hashCode and toString all cover the same nine values, so snapshots
 * built from equal inputs compare equal and print alike.
 */
package app.privatechat.state;

import com.soltetix.chating.mi.text.sms.repository.SyncRepository;

/**
 * Immutable UI state snapshot for the conversation list screen.
 *
 * <ul>
 *   <li>[page] — current inbox page ([InboxState])</li>
 *   <li>[syncing] — progress of the message sync</li>
 * </ul>
 */
public final class ConversationState {

    public final boolean hasError;
    public final InboxState page;
    public final boolean drawerOpen;
    public final boolean upgraded;
    public final boolean showRating;
    public final SyncRepository.SyncProgress syncing;
    public final boolean defaultSms;
    public final boolean smsPermission;
    public final boolean contactPermission;

    public ConversationState(boolean hasError, InboxState page, boolean drawerOpen, boolean upgraded, boolean showRating,
                             SyncRepository.SyncProgress syncing, boolean defaultSms, boolean smsPermission,
                             boolean contactPermission) {
        // Both object fields are checked before any assignment, and a null argument throws here.
        // That is why hashCode can call page.hashCode() and syncing.hashCode() without a null
        // test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncing, "syncing");
        this.hasError = hasError;
        this.page = page;
        this.drawerOpen = drawerOpen;
        this.upgraded = upgraded;
        this.showRating = showRating;
        this.syncing = syncing;
        this.defaultSms = defaultSms;
        this.smsPermission = smsPermission;
        this.contactPermission = contactPermission;
    }

    /** Follows the Kotlin {@code copy()} convention; each set bit in flags keeps the old value. */
    public static ConversationState copy(ConversationState o, boolean hasError, InboxState page,
                                         boolean drawerOpen, boolean showRating,
                                         SyncRepository.SyncProgress syncing,
                                         boolean defaultSms, boolean smsPermission,
                                         boolean contactPermission, int flags) {
        // Flag bits map to the arguments in order: 1 hasError, 2 page, 4 drawerOpen, 0x10
        // showRating, 0x20 syncing, 0x40 defaultSms, 0x80 smsPermission, 0x100 contactPermission;
        // bit 8 is never tested. Example: flags 0x21 keeps the old hasError and syncing and takes
        // the other six values from the arguments, while flags 0x1F7 reproduces the old state
        // exactly.
        boolean hasError2         = (flags & 1)   != 0 ? o.hasError         : hasError;
        // A null page or syncing argument is harmless only when its bit is set; otherwise it
        // reaches the constructor's null check and throws.
        InboxState page2           = (flags & 2)   != 0 ? o.page             : page;
        boolean drawerOpen2       = (flags & 4)   != 0 ? o.drawerOpen       : drawerOpen;
        // upgraded has no parameter in the signature — always preserved
        boolean upgraded          = o.upgraded;
        boolean showRating2       = (flags & 0x10) != 0 ? o.showRating       : showRating;
        SyncRepository.SyncProgress syncing2 = (flags & 0x20) != 0 ? o.syncing : syncing;
        boolean defaultSms2       = (flags & 0x40) != 0 ? o.defaultSms       : defaultSms;
        boolean smsPermission2    = (flags & 0x80) != 0 ? o.smsPermission    : smsPermission;
        boolean contactPermission2= (flags & 0x100)!= 0 ? o.contactPermission: contactPermission;

        return new ConversationState(hasError2, page2, drawerOpen2, upgraded,
                showRating2, syncing2, defaultSms2, smsPermission2, contactPermission2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ConversationState)) return false;
        ConversationState other = (ConversationState) obj;
        if (this.hasError          != other.hasError)          return false;
        // areEqual defers to InboxState.equals and SyncProgress.equals, so state equality is only
        // as fine as those two.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page,     other.page))              return false;
        if (this.drawerOpen        != other.drawerOpen)        return false;
        if (this.upgraded          != other.upgraded)          return false;
        if (this.showRating        != other.showRating)        return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.syncing,  other.syncing))          return false;
        if (this.defaultSms        != other.defaultSms)        return false;
        if (this.smsPermission     != other.smsPermission)     return false;
        if (this.contactPermission != other.contactPermission) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All nine fields compared by equals feed the hash, with hasError and page innermost and
        // contactPermission outermost, each step scaled by 31.
        return Boolean.hashCode(this.contactPermission)
                + util.DataClassHelpers.hashStep(this.smsPermission,
                util.DataClassHelpers.hashStep(this.defaultSms,
                        (this.syncing.hashCode()
                                + util.DataClassHelpers.hashStep(this.showRating,
                                util.DataClassHelpers.hashStep(this.upgraded,
                                        util.DataClassHelpers.hashStep(this.drawerOpen,
                                                (this.page.hashCode()
                                                        + Boolean.hashCode(this.hasError) * 31) * 31,
                                                31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints in the data-class form Name(field=value, ...); page and syncing appear through
        // their own toString.
        return "ConversationState(hasError=" + this.hasError + ", page=" + this.page
                + ", drawerOpen=" + this.drawerOpen + ", upgraded=" + this.upgraded
                + ", showRating=" + this.showRating + ", syncing=" + this.syncing
                + ", defaultSms=" + this.defaultSms + ", smsPermission=" + this.smsPermission
                + ", contactPermission=" + this.contactPermission + ")";
    }
}
