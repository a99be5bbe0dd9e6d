/*
 * Success listener for the stop task in CastMediaHelper.fetchRemoteStatus; it ignores the result
 * and calls the no-argument delegate once. The cast in onSuccess expects a MediaChannelResult.
 */
package app.settings;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function0;

final class StatusCallback implements OnSuccessListener<Result> {
    final Function0 delegate;

    StatusCallback(Function0 function0) {
        this.delegate = function0;
    }

    @Override
    public void onSuccess(Result result) {
        onResult((RemoteMediaClient.MediaChannelResult) result);
    }

    public final void onResult(RemoteMediaClient.MediaChannelResult it) {
        this.delegate.invoke();
    }
}
