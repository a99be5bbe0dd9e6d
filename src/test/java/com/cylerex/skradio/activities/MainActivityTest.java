/*
 * Robolectric tests that drive the main screen through MainScreen. Each test builds a MainScreen
 * with its own favourite stations, all served by a local stream server, and starts it. It then
 * acts on views, list rows and dialogs, and checks toasts, content descriptions, the pager's page,
 * the service's metadata and the stored stations. The screen field is shared between each test and
 * close, which runs after every test. Playback, scrolling and panel slides finish on later looper
 * passes, so the checks wait through waitFor or MainScreen.frames rather than asserting straight
 * after a click.
 */
package com.cylerex.skradio.activities;

import static com.cylerex.skradio.activities.MainScreen.idle;
import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.cylerex.skradio.services.SessionBridge;
import com.cylerex.uaradio.R;
import com.google.android.material.textfield.TextInputLayout;

import app.radio.RadioStation;
import app.settings.PlayerPrefs;
import localstream.LocalStreamServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's first part: playing, the station panel, favourites, own stations, reordering, proposing, info. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class MainActivityTest {
    // Every test must assign this before anything can fail, because close dereferences it without
    // a null check.
    private MainScreen screen;

    @After
    public void close() throws Exception {
        // Destroys the music service, closes the stream server and resets SessionBridge, so no
        // session or server outlives the test.
        screen.close();
    }

    @Test
    public void playNextSwipePausePreviousErrorAndOffline() throws Exception {
        // Both favourites stream from the screen's server, so playing either reports the title
        // "Test Song".
        screen = new MainScreen("Alpha Local", "Beta Local");
        // Starting a server and closing it at once leaves a URL that no longer answers, so the
        // third favourite saved on it must fail to play.
        LocalStreamServer gone = LocalStreamServer.start("Gone");
        gone.close();
        new RadioStation("Gone Local", gone.url(), gone.url(), "", true).setFavouriteAndSave(true);
        // Started only after the third favourite is saved, so the list and the pager include it.
        screen.start();
        assertEquals("Alpha Local", screen.page());
        screen.view(R.id.toggle).performClick();
        // The stream's title shows as the artist only once playback has really begun, which is
        // what the wait stands for.
        waitFor(() -> "Test Song".equals(screen.text(R.id.tv_artist)));
        assertEquals("Pause", screen.view(R.id.toggle).getContentDescription());

        screen.view(R.id.b_next).performClick();
        // Next moves both the pager and the service; the wait covers the pager, and the line after
        // checks that the service followed.
        waitFor(() -> "Beta Local".equals(screen.page()));
        assertEquals("Beta Local", screen.serviceStation());

        // A fake drag rightwards by 80% of the pager's width swipes back one page; frames keeps
        // running the pager's settle animation until the service has switched to the station on
        // that page.
        ViewPager pager = screen.view(R.id.vp_radios);
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        MainScreen.frames(pager, () -> "Alpha Local".equals(screen.serviceStation()));

        // The checked FAB stops playback, so the toggle falls back to its "Play" description.
        screen.view(R.id.start_stop_checked_fab).performClick();
        waitFor(() -> "Play".contentEquals(screen.view(R.id.toggle).getContentDescription()));
        // From the first page, previous lands on Gone Local, the last favourite saved.
        screen.view(R.id.b_previous).performClick();
        waitFor(() -> "Gone Local".equals(screen.page()));
        screen.view(R.id.toggle).performClick();
        // Playing the station on the closed server has to end in the stream_error toast.
        waitFor(() -> screen.app.getString(R.string.stream_error).equals(ShadowToast.getTextOfLatestToast()));

        // A null active network makes the app see no connection; the offline toast comes straight
        // from the click, so it is asserted with no wait.
        shadowOf((ConnectivityManager) screen.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.view(R.id.toggle).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelListsSectionsFiltersAndSelects() throws Exception {
        screen = new MainScreen("Alpha Local", "Beta Local").start();
        // Child 1 of the sliding layout is the player and child 0 is the list. The player's left
        // edge tells the state: 0 means the list is covered, and at least the list's width means
        // the list is shown.
        SlidingPaneLayout panel = screen.view(R.id.sliding_layout);
        View player = panel.getChildAt(1);
        int listWidth = panel.getChildAt(0).getWidth();
        // The player shows at start; the toolbar reveals the list, Home covers and reveals it again.
        assertEquals(0, player.getLeft());
        screen.view(R.id.t_main_toolbar).performClick();
        MainScreen.frames(panel, () -> player.getLeft() >= listWidth);
        shadowOf(screen.activity).clickMenuItem(android.R.id.home);
        MainScreen.frames(panel, () -> player.getLeft() == 0);
        shadowOf(screen.activity).clickMenuItem(android.R.id.home);
        MainScreen.frames(panel, () -> player.getLeft() >= listWidth);
        // row throws an AssertionError when no row shows the text, so this loop fails if any
        // section header is missing.
        for (String section : new String[] {"Favourites", "Own stations", "All stations", "Propose a station", "Add station"}) {
            screen.row(section);
        }
        // A tap on a favourite's name, which also takes long presses, plays it and shows the player.
        screen.tap(screen.row("Beta Local").findViewById(R.id.tv_radio_name));
        // Both the service and the pager must switch to the tapped station, and the panel must
        // slide back to the player.
        waitFor(() -> "Beta Local".equals(screen.serviceStation()));
        assertEquals("Beta Local", screen.page());
        MainScreen.frames(panel, () -> player.getLeft() == 0);

        EditText search = screen.view(R.id.et_search);
        // Typing into the search box filters the list. The wait expects exactly three adapter
        // items afterwards.
        search.setText("alpha local");
        RecyclerView list = screen.view(R.id.rv_radios);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The player covers the list again after the earlier tap, so the toolbar must reveal it
        // before the filtered row can be tapped.
        screen.view(R.id.t_main_toolbar).performClick();
        MainScreen.frames(panel, () -> player.getLeft() >= listWidth);
        screen.tap(screen.row("Alpha Local").findViewById(R.id.tv_radio_name));
        waitFor(() -> "Alpha Local".equals(screen.serviceStation()));
        MainScreen.frames(panel, () -> player.getLeft() == 0);
    }

    @Test
    public void favouriteToggleFollowsInListIconAndStore() throws Exception {
        screen = new MainScreen("Alpha Local", "Beta Local").start();
        // The screen opens on the first favourite, so this is Alpha Local.
        RadioStation alpha = screen.current();
        // Alpha is a favourite, so the button removes it: the toast, the button's description and
        // the stored flag all change.
        screen.view(R.id.b_favourite).performClick();

        assertEquals("Alpha Local removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals("Add to favourites", screen.view(R.id.b_favourite).getContentDescription());
        // A station newly loaded by its id reads the stored state, which shows that the change was
        // saved and not only displayed.
        assertFalse(new RadioStation(alpha.getSourceId()).isFavourite());
        // Once Alpha is gone, Beta is the first row under the Favourites header.
        assertEquals("Beta Local", screen.rowAfter("Favourites"));
    }

    @Test
    public void ownStationFormRefusesThenAddsEditsAndDeletes() throws Exception {
        screen = new MainScreen("Alpha Local").start();
        screen.row("Add station").performClick();
        MaterialDialog form = (MaterialDialog) ShadowDialog.getLatestDialog();
        // An empty form is refused: both fields show the required error and the dialog stays open
        // for the next attempts.
        positive(form);
        assertEquals("This field is required", error(form, R.id.met_radio_name_container));
        assertEquals("This field is required", error(form, R.id.met_url_container));

        // The name of an existing station is refused on the name field, even with a valid URL.
        fill(form, "Alpha Local", screen.server.url());
        positive(form);
        assertEquals("A station with this name already exists", error(form, R.id.met_radio_name_container));
        // A new name is accepted: the dialog closes, a toast confirms it, and Alpha Local stays
        // the first row under Own stations.
        fill(form, "Gamma Local", screen.server.url());
        positive(form);
        assertFalse(form.isShowing());
        assertEquals("Gamma Local added", ShadowToast.getTextOfLatestToast());
        assertEquals("Alpha Local", screen.rowAfter("Own stations"));

        // The item icon on an own station's row opens that station's edit dialog. The same
        // dialog's neutral button deletes the station below.
        screen.row("Gamma Local").findViewById(R.id.iv_item_icon).performClick();
        MaterialDialog edit = (MaterialDialog) ShadowDialog.getLatestDialog();
        fill(edit, "Delta Local", screen.server.url());
        positive(edit);
        assertEquals("Delta Local saved", ShadowToast.getTextOfLatestToast());

        screen.row("Delta Local").findViewById(R.id.iv_item_icon).performClick();
        MaterialDialog delete = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(delete, WhichButton.NEUTRAL).performClick();
        assertEquals("Delta Local deleted", ShadowToast.getTextOfLatestToast());
        // Only Alpha Local is left of the own stations, so the edit renamed Gamma rather than
        // adding a second station.
        assertTrue(RadioStation.Companion.own().size() == 1);
    }

    @Test
    public void deletingTheShownOwnStationShowsOneThatIsLeft() throws Exception {
        screen = new MainScreen("Alpha Local");
        // Gamma is saved as an own station but not as a favourite, and the last played id makes
        // the screen open on it.
        RadioStation shown = new RadioStation("Gamma Local", screen.server.url(), screen.server.url(), "", true);
        shown.setFavouriteAndSave(false);
        PlayerPrefs.INSTANCE.setLastRadioId(screen.app, shown.getSourceId());
        screen.start();
        assertEquals("Gamma Local", screen.page());

        screen.row("Gamma Local").findViewById(R.id.iv_item_icon).performClick();
        // The neutral button deletes the station the pager is showing.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEUTRAL).performClick();
        ViewPager pager = screen.view(R.id.vp_radios);
        // Measuring with EXACTLY specs at the pager's current size runs a measure pass before
        // page() looks up the current item's view.
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        assertEquals("Alpha Local", screen.page());
        assertEquals("Alpha Local", screen.current().getName());
        assertEquals(1, RadioStation.Companion.own().size());
        // Gamma's row must be gone, so row has to throw.
        assertThrows(AssertionError.class, () -> screen.row("Gamma Local"));
    }

    @Test
    public void longPressReordersFavouritesInListAndPager() throws Exception {
        screen = new MainScreen("Alpha Local", "Beta Local", "Gamma Local").start();
        // A long press on a favourite's name opens the reorder dialog, whose custom view is the
        // list of favourites.
        screen.row("Alpha Local").findViewById(R.id.tv_radio_name).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = (RecyclerView) DialogCustomViewExtKt.getCustomView(dialog);
        // Dragging row 0 past row 1 moves Alpha below Beta.
        MainScreen.drag(rows, 0, 1);
        // The dropped row is highlighted no more.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) rows.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor());
        // Confirming the dialog applies the new order, and idle lets the list and the pager catch
        // up.
        positive(dialog);
        idle();

        assertEquals("Beta Local", screen.rowAfter("Favourites"));
        ViewPager pager = screen.view(R.id.vp_radios);
        // Alpha now sits at index 1, and the pager still shows it there, so the reorder keeps the
        // shown station and does not jump to another one.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Alpha Local", screen.page());
    }

    @Test
    public void proposeOffersASimilarStationOrMailsTheProposal() throws Exception {
        screen = new MainScreen("Jazz Local", "Beta Local").start();
        screen.row("Propose a station").performClick();
        View form = DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        EditText name = form.findViewById(R.id.met_radio_name);
        // A misspelled name close to an existing station, submitted with the Done action, gets a
        // "Did you mean" offer for Jazz Local.
        name.setText("Jaz Locl");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Did you mean Jazz Local?", ((TextView) form.findViewById(R.id.tv_did_you_mean)).getText().toString());
        // Accepting the offer selects the existing station instead of sending a proposal.
        form.findViewById(R.id.b_yes).performClick();
        assertEquals("Station selected", ShadowToast.getTextOfLatestToast());

        screen.row("Propose a station").performClick();
        form = DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        ((EditText) form.findViewById(R.id.met_radio_name)).setText("Qqqq Wwww Zzzz");
        // A name with no close match moves the form on to the website step.
        form.findViewById(R.id.b_next).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_suggest_website).getVisibility());
        // Finish starts a chooser; its EXTRA_INTENT is the SENDTO mail intent, whose text carries
        // the proposed station's name.
        form.findViewById(R.id.b_finish).performClick();
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Station: Qqqq Wwww Zzzz"));
    }

    @Test
    public void infoButtonOpensTheStationInfo() throws Exception {
        screen = new MainScreen("Alpha Local").start();
        // The unchecked FAB opens the info screen for the current station.
        screen.view(R.id.start_stop_unchecked_fab).performClick();
        Intent info = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(RadioInfoActivity.class.getName(), info.getComponent().getClassName());
        // The station's id must come under "extra_radio_id"; the default of 0 is used only when
        // that extra is missing.
        assertEquals(screen.current().getSourceId(), info.getIntExtra("extra_radio_id", 0));
    }

    // Presses the dialog's positive button, which submits a form or confirms a dialog.
    private static void positive(MaterialDialog dialog) {
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    private static String error(MaterialDialog dialog, int id) {
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // assertEquals with readable text instead of a NullPointerException.
        return String.valueOf(((TextInputLayout) dialog.findViewById(id)).getError());
    }

    // Sets the form's name and URL fields, replacing any text left from an earlier attempt.
    private static void fill(MaterialDialog dialog, String name, String url) {
        ((EditText) dialog.findViewById(R.id.met_radio_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.met_url)).setText(url);
    }
}
