/*
 * Opens material dialogs from the shared dialog factory on an AppCompat activity with the app's
 * blue theme. It clicks the exit dialog's positive button and checks that the providers dialog
 * binds one row per provider title. The theme is set before setup so that the views built during
 * creation use it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.cylerex.uaradio.R;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dialog factory's material dialogs show, take clicks and show lists on the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogsTest {

    private static AppCompatActivity openActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // setTheme comes before setup(), so the theme is in place when onCreate builds the views.
        controller.get().setTheme(R.style.MainThemeBlue);
        return controller.setup().get();
    }

    @Test
    public void exitDialogPositiveButtonRunsTheCallback() {
        AppCompatActivity activity = openActivity();
        // A one-element array lets the lambda set a flag that the test reads afterwards.
        boolean[] confirmed = {false};

        Dialogs.factory.showExitDialog(activity, dialog -> {
            confirmed[0] = true;
            return Unit.INSTANCE;
        });
        // The dialog is fetched as the latest one Robolectric recorded as shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView exit = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        assertEquals("Exit", exit.getText().toString());

        exit.performClick();
        // Idling the looper lets the click's callback and the dismissal run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void providersDialogListsEachProviderTitle() {
        AppCompatActivity activity = openActivity();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Both items use view type 3 and supply their titles through TitleProvider lambdas.
        list.setAdapter(new TitleSettingsAdapter(Arrays.asList(
            new SettingsItem(3, (TitleProvider) () -> "Ad network A"),
            new SettingsItem(3, (TitleProvider) () -> "Ad network B"))));

        Dialogs.factory.showAdProvidersDialog(activity, list);
        // Showing the dialog attaches the list, so after idling each item has a laid-out child
        // view.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View last = list.getChildAt(1);
        assertEquals("Ad network A", ((TextView) first.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("Ad network B", ((TextView) last.findViewById(R.id.tv_item_title)).getText().toString());
        // Only the last row hides its divider, so the dividers fall between the rows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_divider).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.v_divider).getVisibility());
    }
}
