/*
 * Checks the lite ad client's fallback path. A failed request on its fallback ad reaches the
 * listener as code 1, but only after the main looper runs. The overlay task builds its overlay in
 * process, while its fallback returns null and writes a log line.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Without the ad service the lite client fails every load with code 1; the overlay task falls back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiteAdClientTest {

    @Test
    public void fallbackAdFailsTheLoadWithCode1OnTheMainThread() {
        LiteAdClient client = new LiteAdClient();
        RecordingAdListener listener = new RecordingAdListener();
        client.setAdListener(listener);
        FallbackAd ad = client.createFallbackAd();

        // The failure is posted rather than delivered at once, so nothing is recorded until the
        // looper idles.
        ad.onRequestFailed(new LoadAdError());
        assertTrue(listener.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("failed:1"), listener.calls);
        // After the failure the fallback ad does not report ready.
        assertFalse(ad.isReady());
    }

    @Test
    public void overlayIsMadeInProcessWhileTheFlagIsOffAndTheFallbackOnlyLogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdOverlayTask task = new AdOverlayTask(new ClientApiBroker(), activity);

        assertNotNull(task.createAdOverlay());
        assertNull(task.showFallbackOverlay());
        // The first log line under the tag "Ads" mentions ad_overlay.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("ad_overlay"));
    }
}
