/*
 * Exercises the cast helper against the cast framework under Robolectric. It gets a CastContext
 * once a Play services package is installed, checks for a session, and loads media metadata with a
 * callback that reports whether the load went out. Each test builds its own session manager and
 * collects the reported results, in order, in the shared list.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> reported = new ArrayList<>();

    /**
     * The Play services package is installed before the context is fetched. The looper is then
     * idled so the callback has added the context before the first one is read.
     */
    private SessionManager sessionManager() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(ctx.getPackageManager()).installPackage(playServices);
        List<CastContext> found = new ArrayList<>();
        CastMediaHelper.INSTANCE.fetchCastContext(ctx, castContext -> found.add((CastContext) castContext));
        shadowOf(Looper.getMainLooper()).idle();
        return found.get(0).getSessionManager();
    }

    private void load(SessionManager sessions, String url) {
        // The metadata carries only a title and the media URI that the helper sends.
        MediaMetadataCompat media = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Jazz")
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
                .build();
        // The callback appends the boolean result and returns Unit, as the Kotlin function type
        // requires.
        CastMediaHelper.INSTANCE.loadMedia(sessions, media, loaded -> { reported.add(loaded); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadWithoutSessionDoesNothingAndReportsNoConnection() {
        SessionManager sessions = sessionManager();
        assertFalse(CastMediaHelper.INSTANCE.hasCastSession(sessions));

        load(sessions, "http://127.0.0.1:8000/jazz");

        // Without a session the callback never runs and no session appears.
        assertTrue(reported.isEmpty());
        assertNull(sessions.getCurrentCastSession());
    }

    @Test
    public void aLoadOnASessionSendsOnlyANetworkStream() {
        SessionManager sessions = sessionManager();
        // connectDevice opens a session, and the test inspects that session's remote media client.
        RemoteMediaClient client = sessions.connectDevice().getRemoteMediaClient();

        // A file URI is refused: the callback reports false and no media info is set on the
        // client.
        load(sessions, "file:///sdcard/Music/own.mp3");
        assertEquals(false, reported.get(0));
        assertNull(client.getMediaInfo());

        // An http URL is loaded: the callback reports true, the content id is the URL, and the
        // last analytics event is "cast".
        load(sessions, "http://127.0.0.1:8000/jazz");
        assertEquals(true, reported.get(1));
        assertEquals("http://127.0.0.1:8000/jazz", client.getMediaInfo().getContentId());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(ctx).getLoggedEvents();
        assertEquals("cast", events.get(events.size() - 1).name);
    }
}
