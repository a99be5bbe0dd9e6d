/*
 * Robolectric tests of the station info screen, whose content is built with Compose. setUp starts
 * a StationInfoServer on a free port and points the key_info_server_url preference at it. It then
 * saves an approved station with a hidden stream whose streams live on that server, and opens the
 * screen on it. Tests read and click text through the Compose semantics tree and poll with
 * waitUntil, which lets real time pass for the server threads and also advances the main looper.
 * The tests that also open MainScreen add SessionBridge's shadows.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.services.SessionBridge;
import com.cylerex.skradio.viewModel.RadioViewModel;
import com.cylerex.uaradio.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.StationInfoServer;
import com.sun.net.httpserver.HttpServer;
import app.radio.RadioStation;

/** The station info screen opened on a stored station, with the info server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RadioInfoActivityTest {
    /**
     * The website of the stored stations, and for some stations their stream URLs too. The tests
     * compare it as shown text and as an intent extra.
     */
    private static final String SITE = "http://127.0.0.1:9/site";
    private StationInfoServer server;
    private RadioStation station;
    private RadioInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. url() ends with a slash, because paths are
        // appended to it without one.
        server = StationInfoServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the activity built below already reads this server's
        // URL.
        app.getSharedPreferences("UaRadioPrefs", 0).edit().putString("key_info_server_url", server.url()).commit();
        String stream = server.url() + "stream/main";
        station = new RadioStation("Test FM", stream, stream, SITE, false);
        station.setApproved(true);
        station.setHideStream(true);
        // Saved before the activity is built, so the lookup by id in the intent finds the station.
        MyApplication.Companion.getDatabase().save(station);
        Intent intent = new Intent(app, RadioInfoActivity.class).putExtra("extra_radio_id", station.getSourceId());
        activity = Robolectric.buildActivity(RadioInfoActivity.class, intent).setup().get();
        // setup returns before the station has loaded, so the test waits until its name shows.
        waitFor("Test FM");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheStoredStationAndStoresTheFavouriteToggle() {
        // The assertion message is the missing text itself.
        for (String text : List.of(SITE, "LIVE", "HD", "Recommended")) assertTrue(text, texts().contains(text));
        // Clicking the favourite toggle flips its label, and a fresh load by id shows that the
        // flag was stored.
        click("Not a favourite");
        waitFor("Favourite");
        assertTrue(new RadioStation(station.getSourceId()).isFavourite());
    }

    @Test
    public void showsWhatTheInfoServerAndTheStreamReturned() {
        int id = station.getSourceId();
        // Each text is awaited in turn. The position equals the station's id, and the other
        // stream's URL carries that id, as this server answers for the station.
        for (String text : List.of("About Test FM", "News of Test FM", "Genres: Genre of Test FM", "Position: " + id,
                "Other streams: " + server.url() + "stream/" + id + "/hq", "Test FM - first song",
                "Test FM - second song", "Now playing: Song on /stream/main", "Bitrate: 128 kb/s")) {
            waitFor(text);
        }
        // The description from the server is written back to the stored station.
        assertEquals("About Test FM", new RadioStation(id).getDescription());
    }

    @Test
    public void leavingDialogGoesBackOrOpensTheWebsiteInTheWebView() {
        // Tapping the website link opens a leaving dialog. Back closes it without starting
        // anything.
        click(SITE);
        waitFor("Leaving the app");
        click("Back");
        waitUntil(() -> !texts().contains("Leaving the app"));
        click(SITE);
        waitFor("Leaving the app");
        // Continue starts the web view with the site's URL and the station's name, and closes the
        // dialog.
        click("Continue");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cylerex.skradio.activities.WebViewActivity", started.getComponent().getClassName());
        assertEquals(SITE, started.getStringExtra("extra_url"));
        assertEquals("Test FM", started.getStringExtra("extra_radio_name"));
        waitUntil(() -> !texts().contains("Leaving the app"));
    }

    @Test
    @Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
    public void theInfoButtonsFirstOpeningShowsTheSimilarStations() throws Exception {
        // try-with-resources closes the MainScreen, and so its service and stream server, even
        // when the wait fails.
        try (MainScreen screen = new MainScreen("Alpha Local").start()) {
            screen.view(R.id.start_stop_unchecked_fab).performClick();
            Intent info = shadowOf(screen.activity).getNextStartedActivity();
            // A recommendable station of the genre that the info server gives the station shown.
            RadioStation similar = new RadioStation("Similar FM", SITE, SITE, SITE, false);
            MyApplication.Companion.getDatabase().save(similar);
            ContentValues genre = new ContentValues();
            genre.put("id_radio_source", similar.getSourceId());
            genre.put("id_genre", info.getIntExtra("extra_radio_id", 0));
            MyApplication.Companion.getDatabase().getWritableDatabase().insert("radio_genres", null, genre);
            // Opens the info screen with the intent the info button started, as the first opening
            // from the main screen.
            activity = Robolectric.buildActivity(RadioInfoActivity.class, info).setup().get();
            waitFor("Similar FM");
        }
    }

    @Test
    @Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
    public void theAlternateStreamThatTheInfoStoredPlaysOnTheMainScreen() throws Exception {
        // The alternate stream's path uses the station's id. The info server reports it, and the
        // wait on its text shows that the info was loaded and stored.
        String path = "/stream/" + station.getSourceId() + "/hq";
        waitFor("Other streams: " + server.url() + path.substring(1));
        click("Not a favourite");
        waitFor("Favourite");
        // No own favourites are saved here, so the station just marked as favourite is the one the
        // main screen plays; the artist text shows the alternate stream's path.
        try (MainScreen screen = new MainScreen().start()) {
            screen.view(R.id.toggle).performClick();
            waitUntil(() -> ("Song on " + path).equals(screen.text(R.id.tv_artist)));
            assertEquals("Pause", screen.view(R.id.toggle).getContentDescription());
        }
    }

    @Test
    public void aStationWithoutTheChosenQualityStillShows() {
        // High quality is chosen (the default) and the station has only its low-quality stream.
        RadioStation lowOnly = new RadioStation("Low FM", SITE, null, SITE, false);
        // Opened on a second station from the running activity, with only the low-quality stream
        // set, so the bitrate falls back to "na".
        MyApplication.Companion.getDatabase().save(lowOnly);
        Intent intent = new Intent(activity, RadioInfoActivity.class).putExtra("extra_radio_id", lowOnly.getSourceId());
        activity = Robolectric.buildActivity(RadioInfoActivity.class, intent).setup().get();
        waitFor("Low FM");
        waitFor("Bitrate: na");
    }

    @Test
    public void theStationPlayedLastIsTheOneShown() throws Exception {
        // Waits until setUp's station has fully loaded, so no answer from the first server is
        // still pending.
        waitFor("Bitrate: 128 kb/s");
        RadioStation stale = new RadioStation("Stale FM", SITE, SITE, SITE, false);
        MyApplication.Companion.getDatabase().save(stale);
        RadioStation fresh = new RadioStation("Fresh FM", SITE, SITE, SITE, false);
        // Fresh FM carries a stored position of 4242, which the screen can show without waiting
        // for the server.
        fresh.setListeningPosition(4242);
        fresh.setLastUpdated(new Date());
        MyApplication.Companion.getDatabase().save(fresh);
        // The first station's details come late: its server answers only after the second one shows.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1), answered = new CountDownLatch(1);
        // A second server on a free port answers only Stale FM's info path. Its handler signals
        // when it is asked, holds the answer until released, then sends position 777 and signals
        // that it has answered.
        HttpServer late = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        late.createContext("/info/" + stale.getSourceId(), exchange -> {
            asked.countDown();
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = "{\"data\": {\"position\": 777}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.countDown();
        });
        late.start();
        // From now on the screen asks the second server.
        RuntimeEnvironment.getApplication().getSharedPreferences("UaRadioPrefs", 0).edit()
                .putString("key_info_server_url", "http://127.0.0.1:" + late.getAddress().getPort() + "/").commit();
        RadioViewModel model = new ViewModelProvider(activity).get(RadioViewModel.class);

        model.play(stale.getSourceId());
        waitFor("Stale FM");
        // Stale's request has reached the server and is held there.
        assertTrue(asked.await(10, TimeUnit.SECONDS));
        model.play(fresh.getSourceId());
        // Fresh FM shows with its stored position while Stale's answer is still held.
        waitFor("Position: 4242");
        // Releases Stale's late answer of 777 and waits until it has been sent.
        answer.countDown();
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // For about a second of real and looper time the screen must keep showing Fresh FM with
        // position 4242, so the late answer never replaces the current station.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            assertTrue(texts().toString(), texts().containsAll(List.of("Fresh FM", "Position: 4242")));
        }
        // A delay of 0 stops the server at once.
        late.stop(0);
    }

    private void waitFor(String text) {
        waitUntil(() -> texts().contains(text));
    }

    private void waitUntil(BooleanSupplier condition) {
        // The deadline is real time, 15 seconds. On timeout the error lists what the screen shows.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("The screen shows: " + texts());
            try {
                // Each turn sleeps 20 ms so background threads can progress, then advances the
                // main looper by 20 ms so their posted results run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private List<SemanticsNode> nodes() {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        // Asks for merged semantics, so a clickable node also carries the texts of the children
        // merged into it.
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    private static List<String> textsOf(SemanticsConfiguration config) {
        List<String> texts = new ArrayList<>();
        // The Text property holds a list of AnnotatedString. A node without it adds nothing.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        return texts;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) texts.addAll(textsOf(node.getConfig()));
        return texts;
    }

    private void click(String text) {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            // Clicks the first node that both has an onClick action and shows the text, calls that
            // action directly and gives the looper 20 ms to react.
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && textsOf(config).contains(text)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return;
            }
        }
        // The error lists every text shown, to tell a wrong label from a screen that has not
        // loaded.
        throw new AssertionError("Nothing to click shows " + text + ": " + texts());
    }

    private static ViewRootForTest composeRoot(View view) {
        // Searches the view tree depth first for the first Compose root and returns null when
        // there is none.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }
}
