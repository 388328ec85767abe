/*
 * A Parcelable DRM scheme entry made of a UUID, a scheme type, a MIME type and payload bytes. The
 * Parcel constructor mirrors writeToParcel exactly: two longs for the UUID, most significant
 * first, then the two strings, then the byte array. Equality compares all four fields, with the
 * payload compared by content. The hash is computed once and cached.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import hashing.HashCodes;
import util.ObjectUtils;

public final class DrmSchemeData
implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new android.support.v4.media.a_2(23);
    /**
     * 0 marks the hash as not yet computed, so a true hash of 0 is recomputed each time.
     */
    public int cachedHashCode;
    public final byte[] data;
    public final String mimeType;
    public final String schemeType;
    public final UUID uuid;

    public DrmSchemeData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant bits, matching writeToParcel.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.schemeType = parcel.readString();
        String mimeType = parcel.readString();
        int level = ObjectUtils.level;
        this.mimeType = mimeType;
        this.data = parcel.createByteArray();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        // The instanceof test runs first, so null returns false.
        boolean bl = object instanceof DrmSchemeData;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        if (object == this) {
            return true;
        }
        DrmSchemeData other = (DrmSchemeData)object;
        if (ObjectUtils.areEqual(this.schemeType, other.schemeType) && ObjectUtils.areEqual(this.mimeType, other.mimeType) && ObjectUtils.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data)) {
            bl2 = true;
        }
        return bl2;
    }

    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            // Built as (uuid*31 + schemeType hash)*31, then combined with mimeType, then
            // Arrays.hashCode(data) is added. A null schemeType adds 0; uuid is never null here
            // because the constructor always builds it.
            int n = this.uuid.hashCode() * 31;
            String object = this.schemeType;
            n = (n + (object == null ? 0 : object.hashCode())) * 31;
            n = HashCodes.combine(this.mimeType, n, 31);
            this.cachedHashCode = Arrays.hashCode(this.data) + n;
        }
        return this.cachedHashCode;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        UUID uUID = this.uuid;
        parcel.writeLong(uUID.getMostSignificantBits());
        parcel.writeLong(uUID.getLeastSignificantBits());
        parcel.writeString(this.schemeType);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }
}
