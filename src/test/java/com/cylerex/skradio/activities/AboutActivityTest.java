/*
 * Opens the about screen through the full activity lifecycle, checks its name and version texts,
 * and checks that its back button finishes the activity.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cylerex.uaradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndVersionAndGoesBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Radio", ((TextView) activity.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.tv_about_version)).getText().toString());
        // performClick runs the listener at once, so isFinishing can be checked on the next line.
        activity.findViewById(R.id.b_about_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
