package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * creationTime and error can be changed after construction; all other fields are fixed.
 */
public final class AdLoadResult extends gc.a_2 {
    public static final Parcelable.Creator<AdLoadResult> CREATOR = new AdLoadResultCreator();
    public long creationTime;
    public AdErrorParcel error;
    public final android.os.Bundle extras;
    public final java.lang.String mediationAdapter;
    public final java.lang.String mediationAdapterVersion;

    public final java.lang.String adSourceId;

    public final java.lang.String adSourceName;
    public final java.lang.String requestId;

    /**
     * The constructor's argument order matches field ids 1 to 8, with adSourceName before
     * adSourceId.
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
        // Ids 1 to 8 must stay in step with AdLoadResultCreator.
        int start = gc.b_2.a(parcel);
        gc.b_2.s(parcel, 1, this.requestId, false);
        gc.b_2.o(parcel, 2, this.creationTime);
        gc.b_2.r(parcel, 3, this.error, i, false);
        gc.b_2.e(parcel, 4, this.extras, false);
        gc.b_2.s(parcel, 5, this.mediationAdapter, false);
        gc.b_2.s(parcel, 6, this.mediationAdapterVersion, false);
        gc.b_2.s(parcel, 7, this.adSourceName, false);
        gc.b_2.s(parcel, 8, this.adSourceId, false);
        gc.b_2.b(parcel, start);
    }
}
