package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylerex.skradio.services.SessionBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a launcher does (MainScreen: the activity that the manifest declares for
 * MAIN/LAUNCHER is found through the package manager and launched under Robolectric, bound to the
 * app's music service; an own favourite station plays from the local stream server) and prints the
 * screen it opens. Run it with
 * `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class AppStart {

    @Test
    public void start() throws Exception {
        try (MainScreen screen = new MainScreen("My Local Radio").start()) {
            StringBuilder shown = new StringBuilder("The launcher opened " + screen.activity.getClass().getName() + ":\n");
            print(screen.activity.getWindow().getDecorView(), shown);
            System.out.println(shown);
            assertEquals(MainActivity.class, screen.activity.getClass());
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
