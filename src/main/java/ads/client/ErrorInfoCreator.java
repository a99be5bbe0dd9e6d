package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ErrorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end position and may arrive in any order. Absent fields keep
        // their defaults: 0, or null for message.
        int end = SafeParcelReader.A(parcel);
        String message = null;
        int errorCode = 0;
        int subCode = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.l(header);
            if (fieldId == 1) {
                errorCode = SafeParcelReader.u(parcel, header);
            } else if (fieldId == 2) {
                subCode = SafeParcelReader.u(parcel, header);
            } else if (fieldId == 3) {
                message = SafeParcelReader.f(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.z(parcel, header);
            } else {
                timestamp = SafeParcelReader.w(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ErrorInfo(errorCode, subCode, message, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ErrorInfo[i];
    }
}
