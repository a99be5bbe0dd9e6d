/*
 * Success listener for the Cast load task started in CastMediaHelper.loadMedia; it turns the
 * result into a boolean for the caller's delegate.
 */
package app.settings;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

final class MediaLoadCallback implements OnSuccessListener<Result> {
    final Function1 delegate;

    MediaLoadCallback(Function1 function1) {
        this.delegate = function1;
    }

    @Override
    public void onSuccess(Result result) {
        // The cast assumes the load task yields a MediaChannelResult; any other Result type throws
        // ClassCastException.
        onResult((RemoteMediaClient.MediaChannelResult) result);
    }

    public final void onResult(RemoteMediaClient.MediaChannelResult result) {
        // Hands the value read from the load result's status to the delegate
        this.delegate.invoke(result.getStatus().isSuccess());
    }
}
