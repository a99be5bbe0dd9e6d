/*
 * Places a big home widget through Robolectric's AppWidgetManager shadow, which builds its views
 * from HomeWidgetBigProvider, checks that the station name shows "-", and then clicks the
 * previous, play and next buttons. Each click must start ProductsActivity with "full_widget" as
 * its first in-app item.
 */
package com.cylerex.skradio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylerex.uaradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A big widget placed before full_widget is bought: each button opens the products screen on full_widget. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {

    @Test
    public void withoutFullWidgetEveryButtonOpensTheUpsell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(HomeWidgetBigProvider.class, R.layout.home_widget_big);
        View widget = shadowOf(manager).getViewFor(id);

        assertEquals("-", ((TextView) widget.findViewById(R.id.tv_radio_name)).getText().toString());
        for (int button : new int[]{R.id.b_prev_radio, R.id.b_play_radio, R.id.b_next_radio}) {
            widget.findViewById(button).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own click; a button that starts nothing gives null and fails the test.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals("com.cylerex.skradio.activities.ProductsActivity", opened.getComponent().getClassName());
            // The extra's key is read from the string resource, so the test follows that
            // resource's value.
            assertEquals("full_widget", opened.getStringExtra(app.getString(R.string.key_first_inapp_item)));
        }
    }
}
