/*
 * Rebuilds an AdErrorParcel from a safe-parcel Parcel: createFromParcel reads the object header to
 * learn where the object ends, walks field headers up to that position, and passes what it
 * collected to the AdErrorParcel constructor; newArray gives Parcel a typed array to fill.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 1 to 5 mirror AdErrorParcel.writeToParcel. Absent fields stay 0 or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String domain = null;
        String text = null;
        AdErrorParcel cause = null;
        IBinder responseInfoBinder = null;
        // Each field header carries its id and its length, so a field with an unknown id is
        // skipped by that length rather than breaking the read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    domain = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The cause is itself an error parcel, read recursively through
                    // AdErrorParcel.CREATOR.
                    cause = (AdErrorParcel) SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case 5:
                    responseInfoBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position does not land exactly on the end the header gave, so a
        // malformed parcel fails instead of yielding a partly read error.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, domain, text, cause, responseInfoBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdErrorParcel[i];
    }
}
