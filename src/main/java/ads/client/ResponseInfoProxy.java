package ads.client;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

/**
 * Proxy for IResponseInfo. No call is forwarded: nothing in this client reads a remote response
 * info, so each getter answers null.
 */
final class ResponseInfoProxy extends com.google.android.gms.internal.ads.a_2 implements ResponseInfo {
    ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final AdLoadResult getAdapterResponse() {
        return null;
    }

    @Override
    public final List getAdapterResponses() {
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }
}
