/*
 * Logs one event through the analytics factory and reads it back from the FirebaseAnalytics
 * instance's logged events.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void anEventWithItsParameterReachesAnalytics() {
        Context ctx = RuntimeEnvironment.getApplication();
        new AnalyticsFactory().create(ctx).logEvent(ctx, "equalizer_error", "audioSessionId", 7);

        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(ctx).getLoggedEvents();
        // The last event is taken because other events may already be in the list.
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("equalizer_error", event.name);
        // The int parameter 7 is read back as the string "7".
        assertEquals("7", event.params.getString("audioSessionId"));
    }
}
