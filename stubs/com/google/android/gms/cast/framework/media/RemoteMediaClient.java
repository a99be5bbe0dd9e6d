// Stand-in for Google Cast's RemoteMediaClient (the Cast SDK is not served here): the stand-in
// receiver accepts every request at once and only remembers the media it was given.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;

    public Task<MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadRequestData loadRequestData) {
        this.mediaInfo = mediaInfo;
        return Tasks.forResult(() -> Status.RESULT_SUCCESS);
    }

    public Task<MediaChannelResult> stop() {
        this.mediaInfo = null;
        return Tasks.forResult(() -> Status.RESULT_SUCCESS);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public interface MediaChannelResult extends Result {
    }
}
