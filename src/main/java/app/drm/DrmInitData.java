/*
 * A Parcelable holder of a scheme type string and an array of DrmSchemeData entries. The Parcel
 * constructor reads the fields in the order writeToParcel writes them: the string, then the typed
 * array. The class is also a Comparator over DrmSchemeData that orders entries by UUID and puts
 * fallback-UUID entries last. Equality and a lazily cached hash both cover the two fields.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

import constants.DrmConstants;
import util.ObjectUtils;

public final class DrmInitData
implements Comparator,
Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new android.support.v4.media.a_2(22);
    /**
     * 0 means not yet computed; an object whose true hash is 0 recomputes it on every call, with
     * the same result.
     */
    public int cachedHashCode;
    public final DrmSchemeData[] schemeDataArray;
    public final String schemeType;

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        DrmSchemeData[] schemeData = parcel.createTypedArray(DrmSchemeData.CREATOR);
        int level = ObjectUtils.level;
        this.schemeDataArray = schemeData;
        int length = this.schemeDataArray.length;
    }

    @Override
    public final int compare(Object comparable, Object comparable2) {
        DrmSchemeData first = (DrmSchemeData)comparable;
        UUID uUID = ((DrmSchemeData)comparable2).uuid;
        // Entries carrying the fallback UUID sort after all others.
        return DrmConstants.FALLBACK_UUID.equals(first.uuid) ? (DrmConstants.FALLBACK_UUID.equals(uUID) ? 0 : 1) : (DrmConstants.FALLBACK_UUID.equals(uUID) ? -1 : first.uuid.compareTo(uUID));
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class class_ = object.getClass();
            if (DrmInitData.class == class_) {
                DrmInitData other = (DrmInitData)object;
                // Arrays.equals compares entries pairwise with DrmSchemeData.equals, so the same
                // entries in a different order are unequal.
                return !ObjectUtils.areEqual(this.schemeType, other.schemeType) || !Arrays.equals(this.schemeDataArray, other.schemeDataArray) ? false : bl;
            }
        }
        return false;
    }

    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            int n;
            String string = this.schemeType;
            // A null schemeType contributes 0, so the hash is then just Arrays.hashCode of the
            // array.
            this.cachedHashCode = n = 31 * (string == null ? 0 : string.hashCode()) + Arrays.hashCode(this.schemeDataArray);
        }
        return this.cachedHashCode;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDataArray, 0);
    }
}
