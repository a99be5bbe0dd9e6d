/*
 * Rebuilds an AdLoadResult from a safe-parcel by walking its fields up to the object's end offset
 * and assigning each by field id.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdLoadResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop below, so reading never runs into data that follows
        // this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel leaves out: 0 for creationTime and null for the rest,
        // matching a writer that omits nulls.
        long creationTime = 0;
        AdErrorParcel adErrorParcel = null;
        Bundle extras = null;
        java.lang.String requestId = null;
        java.lang.String mediationAdapter = null;
        java.lang.String mediationAdapterVersion = null;
        java.lang.String adSourceName = null;
        java.lang.String adSourceId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids mirror AdLoadResult.writeToParcel; any other id is skipped, so a parcel
            // with extra fields still reads. Example: a parcel holding only ids 1 and 9 yields a
            // result with requestId set, field 9 skipped and every other field at its default.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    creationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    adErrorParcel = (AdErrorParcel) SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    mediationAdapter = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    mediationAdapterVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    adSourceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    adSourceId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdLoadResult(requestId, creationTime, adErrorParcel, extras, mediationAdapter, mediationAdapterVersion, adSourceName, adSourceId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdLoadResult[i];
    }
}
