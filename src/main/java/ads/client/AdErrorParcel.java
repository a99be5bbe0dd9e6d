package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Error parcel with an optional nested cause and an optional response-info binder. Either may be
 * null.
 */
public final class AdErrorParcel extends gc.a_2 {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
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

    /**
     * Only one level of cause is kept. The cause's own cause and binder are dropped.
     */
    public final fb.b_2 toAdError() {
        AdErrorParcel cause = this.cause;
        fb.b_2 causeError = cause == null ? null : new fb.b_2(cause.code, cause.domain, cause.text);
        int code = this.code;
        String domain = this.domain;
        String text = this.text;
        return new fb.b_2(code, domain, text, causeError);
    }

    /**
     * Builds the same error as toAdError and also attaches response info. Without a binder, null
     * is passed through.
     */
    public final fb.m_2 toResponseInfo() {
        fb.b_2 causeError;
        AdErrorParcel cause = this.cause;
        if (cause == null) {
            causeError = null;
        } else {
            causeError = new fb.b_2(cause.code, cause.domain, cause.text);
        }
        int code = this.code;
        String domain = this.domain;
        String text = this.text;
        IBinder binder = this.responseInfoBinder;
        ResponseInfo responseInfo = null;
        if (binder != null) {
            // Uses the in-process implementation when available, else a remote proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = localInterface instanceof ResponseInfo ? (ResponseInfo) localInterface : new ResponseInfoProxy(binder);
        }
        return new fb.m_2(code, domain, text, causeError, fb.t_2.d(responseInfo));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = gc.b_2.a(parcel);
        gc.b_2.l(parcel, 1, this.code);
        gc.b_2.s(parcel, 2, this.domain, false);
        gc.b_2.s(parcel, 3, this.text, false);
        gc.b_2.r(parcel, 4, this.cause, i, false);
        gc.b_2.k(parcel, 5, this.responseInfoBinder, false);
        gc.b_2.b(parcel, start);
    }
}
