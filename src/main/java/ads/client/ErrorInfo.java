/*
 * Parcelable error record holding an error code, subcode, message and timestamp, written as
 * safe-parcel fields 1 to 4 and read back by ErrorInfoCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ErrorInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();
    public final int errorCode;
    public final String message;
    public final long timestamp;
    public final int subCode;

    /**
     * Argument order is errorCode, subCode, message, timestamp, the same order as field ids 1 to
     * 4.
     */
    public ErrorInfo(int errorCode, int subCode, String message, long timestamp) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both ints and the long are always written; a null message is left out and reads back as
        // null.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.errorCode);
        SafeParcelWriter.writeInt(parcel, 2, this.subCode);
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
