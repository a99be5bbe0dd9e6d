/*
 * Robolectric tests of the web view screen: it loads the page named in its intent, shows the
 * page's host, routes each tapped link by host and scheme, reloads from the menu, walks back
 * through history and plays through the music service from its player bar. Before each test a real
 * MusicService is created and its browser binder is registered as the answer to binding its
 * component, so the screen and any QueueSyncBrowserBase reach that one instance. After each test
 * the service is destroyed and the SessionBridge shadows named in the Config are reset.
 */
package com.cylerex.skradio.activities;

import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import app.radio.RadioStation;
import com.cylerex.skradio.services.MusicService;
import com.cylerex.skradio.services.SessionBridge;
import com.cylerex.uaradio.R;

import java.util.Map;

import localstream.LocalStreamServer;
import media.QueueSyncBrowserBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class WebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Created anew for every test by bindMusicService and destroyed in unbind.
    private ServiceController<MusicService> service;

    @Before
    public void bindMusicService() {
        service = Robolectric.buildService(MusicService.class).create();
        // Binding with the MediaBrowserServiceCompat interface action yields the browser binder,
        // and Robolectric hands that binder to every bindService call for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    }

    @After
    public void unbind() {
        service.destroy();
        // Runs after the service is gone, so the next test starts from reset bridge state.
        SessionBridge.reset();
    }

    // Only create() has run, so a test can read the screen before start; callers drive the rest of
    // the lifecycle themselves.
    private ActivityController<WebViewActivity> open(String url) {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("extra_url", url).putExtra("extra_radio_name", "Jazz Own");
        return Robolectric.buildActivity(WebViewActivity.class, intent).create();
    }

    // A main-frame GET request with a user gesture, no redirect and null headers, which is all
    // shouldOverrideUrlLoading reads here.
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void loadsThePageRoutesLinksWalksBackAndReloads() {
        ActivityController<WebViewActivity> controller = open("http://127.0.0.1:8080/station.html");
        WebViewActivity activity = controller.get();
        // The intent's name shows until the service's metadata arrives.
        assertEquals("Jazz Own", ((TextView) activity.findViewById(R.id.tv_radio_name)).getText().toString());
        // The page is loaded only once the lifecycle has reached visible, so the URL checks come
        // after this line.
        controller.start().postCreate(null).resume().visible();
        WebView page = activity.findViewById(R.id.wv_site);
        ShadowWebView shadowPage = shadowOf(page);
        assertEquals("http://127.0.0.1:8080/station.html", shadowPage.getLastLoadedUrl());
        assertEquals("127.0.0.1", ((TextView) activity.findViewById(R.id.tv_site_url)).getText().toString());
        // A secure page may not pull scripts or frames over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // The same host stays in the page; another host opens a custom tab; other schemes go to the system.
        assertFalse(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, request("http://127.0.0.1:8080/news.html")));
        // True means the page does not load the link; the screen starts an activity whose data is
        // the link instead.
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, request("https://example.org/")));
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // intent for the latest link.
        assertEquals(Uri.parse("https://example.org/"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, request("market://details?id=radio")));
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        shadowOf(activity).clickMenuItem(R.id.action_reload);
        assertEquals(1, shadowPage.getReloadInvocations());

        // A page with no host (a blank page) shows none, on its start and on back; its links open apart.
        page.loadUrl("about:blank");
        // The shadow's loadUrl only records the URL, so the client's onPageStarted is called
        // directly and the main looper is idled to apply what it posts.
        shadowPage.getWebViewClient().onPageStarted(page, "about:blank", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_site_url)).getText().toString());
        // With no current host, no link counts as the same host, so even the host of the earlier
        // page now opens outside the page.
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page, request("http://127.0.0.1:8080/news.html")));
        assertEquals(Uri.parse("http://127.0.0.1:8080/news.html"), shadowOf(activity).getNextStartedActivity().getData());
        shadowPage.setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With history, back goes back in the page and the screen stays open.
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowPage.setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Without history, back finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksWithoutAHostGoToTheSystemEvenWithNoAppForThem() {
        WebViewActivity activity = open("http://127.0.0.1:8080/station.html").start().postCreate(null).resume().visible().get();
        WebView page = activity.findViewById(R.id.wv_site);
        // A tel link has no host and goes to the system as an intent whose data is the link.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("tel:+15550100")));
        assertEquals(Uri.parse("tel:+15550100"), shadowOf(activity).getNextStartedActivity().getData());
        // With no app that takes the link, it is still kept from the page.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("mailto:desk@example.org")));
        // The client still returns true, and no intent is recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePlayerBarPlaysThroughTheMusicService() throws Exception {
        // The server is closed by try-with-resources after the browser has disconnected.
        try (LocalStreamServer server = LocalStreamServer.start("Test Song")) {
            RadioStation station = new RadioStation("Jazz Own", server.url(), server.url(), "", true);
            station.setFavouriteAndSave(true);
            Bundle args = new Bundle();
            args.putInt("id_radio", station.getSourceId());
            WebViewActivity activity = open("http://127.0.0.1:8080/station.html").start().postCreate(null).resume().visible().get();
            TextView artist = activity.findViewById(R.id.tv_artist);

            // The browser can only connect once the service has a session token.
            waitFor(() -> service.get().getSessionToken() != null);
            QueueSyncBrowserBase browser = new QueueSyncBrowserBase(app, MusicService.class);
            browser.onStart();
            waitFor(() -> browser.getMediaController() != null);
            // The service is given the station first, and the screen's play button then starts it.
            browser.getTransportControls().sendCustomAction("select_radio", args);
            activity.findViewById(R.id.btn_play_pause).performClick();
            // The ICY title sent by the server reaches the artist line, which is shown while
            // playing.
            waitFor(() -> "Test Song".contentEquals(artist.getText()) && artist.getVisibility() == View.VISIBLE);
            assertEquals("Jazz Own", ((TextView) activity.findViewById(R.id.tv_radio_name)).getText().toString());
            // While playing, the button's description offers pause.
            assertEquals(app.getString(R.string.label_pause), activity.findViewById(R.id.fl_play_pause).getContentDescription());

            activity.findViewById(R.id.btn_play_pause).performClick();
            // The second click pauses, and the artist line is hidden.
            waitFor(() -> artist.getVisibility() == View.GONE);
            browser.onStop();
        }
    }
}
