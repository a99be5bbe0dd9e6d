package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable error record whose fields are all fixed at construction.
 */
public final class ErrorInfo extends gc.a_2 {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();
    public final int errorCode;
    public final String message;
    public final long timestamp;
    public final int subCode;

    public ErrorInfo(int errorCode, int subCode, String message, long timestamp) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = gc.b_2.a(parcel);
        // Ids 1 to 4 must stay in step with ErrorInfoCreator. Changing one side alone mixes up or
        // drops fields.
        gc.b_2.l(parcel, 1, this.errorCode);
        gc.b_2.l(parcel, 2, this.subCode);
        gc.b_2.s(parcel, 3, this.message, false);
        gc.b_2.o(parcel, 4, this.timestamp);
        gc.b_2.b(parcel, start);
    }
}
