/*
 * Carries an ad error across a binder as a safe-parcel with a code, domain, text, an optional
 * nested cause and an optional response-info binder, and turns it into the public AdError or
 * LoadAdError types. Both conversions read the same fields; only toLoadAdError also resolves the
 * binder into a ResponseInfo.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    /**
     * Mutable, unlike code, domain and text; may be null, which yields a null cause after either
     * conversion.
     */
    public AdErrorParcel cause;
    public final int code;
    public final String domain;
    public IBinder responseInfoBinder;
    public final String text;

    public AdErrorParcel(int code, String domain, String text, AdErrorParcel cause, IBinder responseInfoBinder) {
        this.code = code;
        this.domain = domain;
        this.text = text;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    public final AdError toAdError() {
        AdErrorParcel cause = this.cause;
        // Only one level of cause is converted: the cause's own cause and binder are not read, so
        // a chain of three errors comes out as two.
        AdError causeError = cause == null ? null : new AdError(cause.code, cause.domain, cause.text);
        int code = this.code;
        String domain = this.domain;
        String text = this.text;
        return new AdError(code, domain, text, causeError);
    }

    public final com.google.android.gms.ads.LoadAdError toLoadAdError() {
        AdError causeError;
        AdErrorParcel cause = this.cause;
        if (cause == null) {
            causeError = null;
        } else {
            causeError = new AdError(cause.code, cause.domain, cause.text);
        }
        int code = this.code;
        String domain = this.domain;
        String text = this.text;
        IBinder binder = this.responseInfoBinder;
        ResponseInfo responseInfo = null;
        // With no binder, null is passed on as the response info.
        if (binder != null) {
            // Uses the in-process implementation when available, else a remote proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = localInterface instanceof ResponseInfo ? (ResponseInfo) localInterface : new ResponseInfoProxy(binder);
        }
        return new com.google.android.gms.ads.LoadAdError(code, domain, text, causeError, com.google.android.gms.ads.ResponseInfo.d(responseInfo));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 5 are the wire layout; with writeNull false, a null domain, text, cause
        // or binder is left out of the parcel rather than written as null, so a reader keeps its
        // default for that field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeString(parcel, 2, this.domain, false);
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, i, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.responseInfoBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
