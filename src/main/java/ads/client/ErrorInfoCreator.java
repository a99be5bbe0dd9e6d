/*
 * Rebuilds an ErrorInfo from a safe-parcel, reading fields up to the object's end offset and
 * defaulting any missing one to 0 or null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ErrorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        int errorCode = 0;
        int subCode = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 4 is handled in the last branch after the inequality test: id 4 reads the
            // timestamp, while an id such as 9 falls into the skip branch. Ids 1 and 2 are both
            // ints, so swapping them would exchange errorCode and subCode unnoticed.
            if (fieldId == 1) {
                errorCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                subCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                message = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                timestamp = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ErrorInfo(errorCode, subCode, message, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ErrorInfo[i];
    }
}
