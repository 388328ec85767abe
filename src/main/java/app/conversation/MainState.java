/*
 * Immutable snapshot of the main screen: error flag, current page, drawer, upgrade and rating
 * flags, sync progress, default-SMS status and two permission flags. The constructor rejects a
 * null page or syncing. copy builds a new instance from an existing one plus per-field overrides
 * chosen by a bit mask. equals, hashCode and toString all cover the same nine fields.
 */
package app.conversation;

import com.soltetix.chating.mi.text.sms.repository.SyncRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MainState {
    public final boolean drawerOpen;
    public final boolean hasError;
    public final boolean contactPermission;
    public final boolean showRating;
    public final boolean smsPermission;
    public final boolean defaultSms;
    public final MainPage page;
    /**
     * Must be non-null. It takes part in equality through its own equals.
     */
    public final SyncRepository.SyncProgress syncing;
    /**
     * copy has no parameter for this field, so a copied state always keeps the source's value.
     */
    public final boolean upgraded;
    public MainState(boolean hasError, MainPage page, boolean drawerOpen, boolean upgraded, boolean showRating, SyncRepository.SyncProgress syncing, boolean defaultSms, boolean smsPermission, boolean contactPermission) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(syncing, "syncing");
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

    // Each set bit in mask takes the value from state instead of the argument
    public static MainState copy(MainState state, boolean hasError, MainPage page, boolean drawerOpen, boolean showRating, SyncRepository.SyncProgress syncing, boolean defaultSms, boolean smsPermission, boolean contactPermission, int mask) {
        // Bit 8 is never tested, and bits 1 to 256 map to fields in parameter order. For example,
        // mask 34 (2 + 32) keeps state.page and state.syncing and takes the other six fields from
        // the arguments, while mask 0 takes all of them from the arguments.
        boolean hasError1 = (mask & 1) != 0 ? state.hasError : hasError;
        MainPage page1 = (mask & 2) != 0 ? state.page : page;
        boolean drawerOpen1 = (mask & 4) != 0 ? state.drawerOpen : drawerOpen;
        boolean upgraded = state.upgraded;
        boolean showRating1 = (mask & 16) != 0 ? state.showRating : showRating;
        SyncRepository.SyncProgress syncing1 = (mask & 32) != 0 ? state.syncing : syncing;
        boolean defaultSms1 = (mask & 64) != 0 ? state.defaultSms : defaultSms;
        boolean smsPermission1 = (mask & 128) != 0 ? state.smsPermission : smsPermission;
        boolean contactPermission1 = (mask & 256) != 0 ? state.contactPermission : contactPermission;
        state.getClass();
        // Only the selected values are checked. A null page argument is allowed when bit 2 is set,
        // but throws when it is clear.
        Intrinsics.checkNotNullParameter(page1, "page");
        Intrinsics.checkNotNullParameter(syncing1, "syncing");
        return new MainState(hasError1, page1, drawerOpen1, upgraded, showRating1, syncing1, defaultSms1, smsPermission1, contactPermission1);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut; otherwise every field is compared, and any mismatch returns
        // false immediately.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        if (this.hasError != mainState.hasError) {
            return false;
        }
        // areEqual compares with equals and accepts nulls, though the constructor already keeps
        // both of these non-null.
        if (!Intrinsics.areEqual(this.page, mainState.page)) {
            return false;
        }
        if (this.drawerOpen != mainState.drawerOpen) {
            return false;
        }
        if (this.upgraded != mainState.upgraded) {
            return false;
        }
        if (this.showRating != mainState.showRating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncing, mainState.syncing)) {
            return false;
        }
        if (this.defaultSms != mainState.defaultSms) {
            return false;
        }
        if (this.smsPermission != mainState.smsPermission) {
            return false;
        }
        return this.contactPermission == mainState.contactPermission;
    }

    @Override
    public final int hashCode() {
        // Starts from hasError times 31 plus page's hash, then feeds each later field, in the
        // order equals checks them, through hashStep with multiplier 31, ending by adding
        // contactPermission's hash. States that are equal in every field therefore give the same
        // value.
        return Boolean.hashCode(this.contactPermission) + util.DataClassHelpers.hashStep(this.smsPermission, util.DataClassHelpers.hashStep(this.defaultSms, (this.syncing.hashCode() + util.DataClassHelpers.hashStep(this.showRating, util.DataClassHelpers.hashStep(this.upgraded, util.DataClassHelpers.hashStep(this.drawerOpen, (this.page.hashCode() + (Boolean.hashCode(this.hasError) * 31)) * 31, 31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, with page and syncing rendered through their own
        // toString.
        return "MainState(hasError=" + this.hasError + ", page=" + this.page + ", drawerOpen=" + this.drawerOpen + ", upgraded=" + this.upgraded + ", showRating=" + this.showRating + ", syncing=" + this.syncing + ", defaultSms=" + this.defaultSms + ", smsPermission=" + this.smsPermission + ", contactPermission=" + this.contactPermission + ")";
    }
}
