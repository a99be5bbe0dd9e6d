/*
 * Holds one adapter's load outcome, namely request id, creation time, optional error, extras,
 * adapter class and version, and ad source name and id, and writes it as a safe-parcel.
 * AdLoadResultCreator reads the same field ids back, and ResponseInfo.getAdapterResponse returns
 * this type.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdLoadResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdLoadResult> CREATOR = new AdLoadResultCreator();
    /**
     * creationTime and error are mutable; the other fields are fixed once constructed.
     */
    public long creationTime;
    public AdErrorParcel error;
    public final android.os.Bundle extras;
    public final java.lang.String mediationAdapter;
    public final java.lang.String mediationAdapterVersion;

    public final java.lang.String adSourceId;

    public final java.lang.String adSourceName;
    public final java.lang.String requestId;

    /**
     * adSourceName comes before adSourceId here and in the creator's call, matching field ids 7
     * and 8; swapping the two arguments would silently exchange name and id.
     */
    public AdLoadResult(java.lang.String requestId, long creationTime, AdErrorParcel error, Bundle extras, java.lang.String mediationAdapter, java.lang.String mediationAdapterVersion, java.lang.String adSourceName, java.lang.String adSourceId) {
        this.requestId = requestId;
        this.creationTime = creationTime;
        this.error = error;
        this.extras = extras;
        this.mediationAdapter = mediationAdapter;
        this.mediationAdapterVersion = mediationAdapterVersion;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.requestId, false);
        // creationTime is always written, even when zero; null strings, error and extras are
        // omitted, so they read back as null.
        SafeParcelWriter.writeLong(parcel, 2, this.creationTime);
        SafeParcelWriter.writeParcelable(parcel, 3, this.error, i, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.writeString(parcel, 5, this.mediationAdapter, false);
        SafeParcelWriter.writeString(parcel, 6, this.mediationAdapterVersion, false);
        SafeParcelWriter.writeString(parcel, 7, this.adSourceName, false);
        SafeParcelWriter.writeString(parcel, 8, this.adSourceId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
