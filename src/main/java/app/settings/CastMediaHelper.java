/*
 * Drives Google Cast playback: fetchCastContext looks up the shared CastContext on a private
 * executor, while loadMedia and fetchRemoteStatus act on the current session's RemoteMediaClient
 * and report back through MediaLoadCallback and StatusCallback once the Cast task succeeds. Both
 * session methods first check hasCastSession, and when it fails they return without calling their
 * delegate, so callers must not wait on it.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.cylerex.skradio.MyApplication;
import com.cylerex.uaradio.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.analytics.AnalyticsFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CastMediaHelper {
    public static final CastMediaHelper INSTANCE = new CastMediaHelper();

    /**
     * Hands a success result to the forwarder, which casts it to CastContext before calling the
     * caller's delegate.
     */
    private static final void deliver(Function1 delegate, Object result) {
        delegate.invoke(result);
    }

    /** One thread for every Cast context lookup. */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private CastMediaHelper() {
    }

    /**
     * Runs only when StringSearch.INSTANCE.isCastAvailable passes. The delegate receives the
     * CastContext only if the task succeeds, so on failure or unavailability it is never called.
     * Exceptions thrown while starting the lookup go to Crashlytics instead of the caller. Each
     * call uses the one single-thread executor.
     */
    public final void fetchCastContext(Context ctx, final Function1 delegate) {
        try {
            if (StringSearch.INSTANCE.isCastAvailable(ctx)) {
                Task task = CastContext.getSharedInstance(ctx, EXECUTOR);
                Function1 fn = new CastContextForwarder(delegate);
                task.addOnSuccessListener(result -> deliver(fn, result));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * True only when the manager, its current Cast session and that session's remote media client
     * are all non-null; a null manager gives false instead of throwing.
     */
    public final boolean hasCastSession(SessionManager sessionManager) {
        CastSession session = sessionManager != null ? sessionManager.getCurrentCastSession() : null;
        return (session != null ? session.getRemoteMediaClient() : null) != null;
    }

    public final void loadMedia(SessionManager sessionManager, MediaMetadataCompat media, Function1 delegate) {
        if (hasCastSession(sessionManager)) {
            // A blocked stream URI is reported as false at once, and nothing is logged or cast.
            if (UrlFilter.INSTANCE.isBlocked(media.getString("android.media.metadata.MEDIA_URI"))) {
                delegate.invoke(false);
                return;
            }
            Context ctx = MyApplication.Companion.getContext();
            // The event is logged before the load is sent, so it also counts loads that later
            // fail.
            new AnalyticsFactory().create(ctx).logEvent(ctx, "cast");
            CastSession session = sessionManager.getCurrentCastSession();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // In the Cast SDK, media type 0 is generic metadata and stream type 2 below marks a
            // live stream.
            MediaMetadata metaData = new MediaMetadata(0);
            metaData.putString("com.google.android.gms.cast.metadata.TITLE", media.getString("android.media.metadata.TITLE"));
            metaData.putString("com.google.android.gms.cast.metadata.SUBTITLE", ctx.getString(R.string.app_name));
            String iconUrl = media.getString("android.media.metadata.DISPLAY_ICON_URI");
            // Without a station icon, the google_play_image string resource is used, so the
            // receiver always gets one image.
            if (iconUrl == null) {
                iconUrl = ctx.getString(R.string.google_play_image);
            }
            Uri imgUri = Uri.parse(iconUrl);
            metaData.addImage(new WebImage(imgUri));
            String mediaUrl = media.getString("android.media.metadata.MEDIA_URI");
            MediaInfo info = new MediaInfo.Builder(mediaUrl).setStreamType(2).setContentType("audio/mpeg").setMetadata(metaData).build();
            MediaLoadRequestData build = new MediaLoadRequestData.Builder().setAutoplay(true).setCurrentTime(0L).build();
            // The delegate gets the status flag only when the load task succeeds; a failed task
            // never calls it.
            client.load(info, build).addOnSuccessListener(new MediaLoadCallback(delegate));
        }
    }

    public final void fetchRemoteStatus(SessionManager sessionManager, Function0 delegate) {
        if (hasCastSession(sessionManager)) {
            CastSession session = sessionManager.getCurrentCastSession();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Stops remote playback; the delegate runs with no argument only after the stop task
            // succeeds.
            client.stop().addOnSuccessListener(new StatusCallback(delegate));
        }
    }
}
