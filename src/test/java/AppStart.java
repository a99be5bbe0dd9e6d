import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import app.radio.RadioStation;
import com.cylerex.skradio.services.MusicService;
import com.cylerex.skradio.services.SessionBridge;
import localstream.LocalStreamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a launcher does: the activity that the manifest declares for MAIN/LAUNCHER is
 * found through the package manager and launched under Robolectric; the screen it opens is
 * printed. The host binds it to the app's music service (SessionBridge joins session and
 * controllers inside one process); an own favourite station plays from the local stream server.
 * Run it with
 * `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalStreamServer server = LocalStreamServer.start("Local tone")) {
            new RadioStation("My Local Radio", server.url(), server.url(), "", true).setFavouriteAndSave(true);
            // The host binds screens to the app's music service, as Android does.
            MusicService service = Robolectric.buildService(MusicService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                    service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            launcher.setClassName(app, found.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

            StringBuilder shown = new StringBuilder(found.activityInfo.name + " opened " + screen.getClass().getName() + ":\n");
            print(screen.getWindow().getDecorView(), shown);
            System.out.println(shown);
            assertEquals("com.cylerex.skradio.activities.MainActivity", screen.getClass().getName());
        }
    }

    /** Every visible text, and the description of every other control, in layout order. */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            out.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
