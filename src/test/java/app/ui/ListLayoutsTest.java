/*
 * Inflates the three station-list row layouts under a themed context and checks the key child view
 * of each; the main row's name field must also return the text set on it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.cylerex.uaradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The station list's rows inflate through the app's R on the app's Material theme. */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutsTest {

    @Test
    public void stationRowsInflateOnTheAppTheme() {
        // The app's MainThemeBlue style wraps the application, and both the parent and the
        // inflater take this themed context, so the layouts are inflated on that theme rather than
        // on the bare application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainThemeBlue);
        FrameLayout parent = new FrameLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing the parent with attachToRoot false gives the row's root layout parameters from
        // the FrameLayout without adding it to the parent.
        View row = inflater.inflate(R.layout.list_item, parent, false);
        TextView name = row.findViewById(R.id.tv_radio_name);
        name.setText("Jazz FM");
        assertEquals("Jazz FM", name.getText().toString());

        // The other two row types are only checked for the presence of their icon and title views.
        View own = inflater.inflate(R.layout.list_item_own, parent, false);
        assertNotNull(own.findViewById(R.id.iv_item_icon));
        View title = inflater.inflate(R.layout.list_title_item, parent, false);
        assertNotNull(title.findViewById(R.id.tv_item_title));
    }
}
