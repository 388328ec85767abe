/*
 * Saved view state that adds an enabled flag to BaseSavedState, stored as an int after the
 * superclass data.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.view.BaseSavedState;

import app.parcel.SavedStateCreator;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(11);
    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must read in the same order writeToParcel writes: superclass data first, then the int,
        // where only 1 means true.
        this.enabled = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        super.writeToParcel(parcel, i5);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    /**
     * enabled starts false when built from a superState.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
