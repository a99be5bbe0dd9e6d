/*
 * Drives MusicService the way a screen does, through a QueueSyncBrowserBase bound to it: a station
 * is chosen with the select_radio custom action, transport controls play, pause, skip and stop,
 * and checks read the session's playback state, metadata and extras. Before each test a package
 * with the Play services name is installed, the local stream server is started, two favourite own
 * stations are saved on its URL, the service is created with its binder registered for binding,
 * and the browser is connected. After each test the browser disconnects, the service is destroyed,
 * the server is closed and the SessionBridge shadows are reset, in that order.
 */
package com.cylerex.skradio.services;

import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.cylerex.uaradio.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;


import app.player.MediaPlaybackController;
import app.radio.RadioStation;
import app.settings.PlayerPrefs;
import localstream.LocalStreamServer;
import media.QueueSyncBrowserBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A screen's browser connection drives the music service, which plays own stations from the local
 * stream server through ExoPlayer (its WAV extractor needs no decoder under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class MusicServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalStreamServer server;
    private RadioStation first;
    private RadioStation second;
    private ServiceController<MusicService> service;
    private QueueSyncBrowserBase browser;
    // Replaced as a whole on each extras change; it starts empty, so getInt reads 0 and
    // containsKey reads false until the service sends extras.
    private Bundle extras = new Bundle();

    @Before
    public void connect() throws Exception {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // With this package installed, a lookup of that package name finds it in the test's
        // package manager.
        shadowOf(app.getPackageManager()).installPackage(playServices);
        server = LocalStreamServer.start("Test Song");
        first = ownFavourite("First Own", server.url());
        // Both stations share the one stream, so only their names tell them apart, and a skip
        // shows up in the title.
        second = ownFavourite("Second Own", server.url());
        service = Robolectric.buildService(MusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        browser = new QueueSyncBrowserBase(app, MusicService.class);
        // Keeps the latest extras the session sends; the error and audio session id checks read
        // this field.
        browser.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onExtrasChanged(Bundle changed) {
                extras = changed;
            }
        });
        browser.onStart();
        // Transport controls need the media controller, which exists only once the connection is
        // made.
        waitFor(() -> browser.getMediaController() != null);
    }

    @After
    public void close() throws Exception {
        browser.onStop();
        service.destroy();
        server.close();
        SessionBridge.reset();
    }

    @Test
    public void playsPausesStopsAndMovesToTheNextStation() {
        select(first);
        browser.getTransportControls().play();
        // The stream's ICY title becomes the artist once the player reads it.
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING && "Test Song".equals(metadata(MediaMetadataCompat.METADATA_KEY_ARTIST)));
        assertEquals("First Own", metadata(MediaMetadataCompat.METADATA_KEY_TITLE));
        // The foreground notification names the current station.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("First Own", notification.extras.getString(Notification.EXTRA_TITLE));

        browser.getTransportControls().pause();
        waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED);
        browser.getTransportControls().play();
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);

        // Skipping moves to the second favourite and keeps playing.
        browser.getTransportControls().skipToNext();
        waitFor(() -> "Second Own".equals(metadata(MediaMetadataCompat.METADATA_KEY_TITLE)));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());

        browser.getTransportControls().stop();
        waitFor(() -> state() == PlaybackStateCompat.STATE_STOPPED);
        // getString falls back to "" when the key is absent, so this passes whether the error
        // extra is missing or empty.
        assertEquals("", extras.getString(MusicService.EXTRA_TOAST_ERROR, ""));
    }

    @Test
    public void changeBufferSizeRebuildsThePlayer() {
        select(first);
        browser.getTransportControls().play();
        // A non-zero audio session id shows that a local player exists; this id marks the player
        // that the rebuild must replace.
        waitFor(() -> extras.getInt(MusicService.EXTRA_AUDIO_SESSION_ID) != 0 && state() == PlaybackStateCompat.STATE_PLAYING);
        int firstPlayer = extras.getInt(MusicService.EXTRA_AUDIO_SESSION_ID);

        Bundle size = new Bundle();
        size.putInt("buffer_size", 2000);
        // Asks for a buffer size of 2000; a new audio session id shows a new player was built, and
        // playback goes on.
        browser.getTransportControls().sendCustomAction("change_buffer_size", size);

        waitFor(() -> extras.getInt(MusicService.EXTRA_AUDIO_SESSION_ID) != firstPlayer);
        assertNotEquals(0, extras.getInt(MusicService.EXTRA_AUDIO_SESSION_ID));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
    }

    @Test
    public void anUnreachableStreamEndsInTheErrorExtra() throws Exception {
        LocalStreamServer gone = LocalStreamServer.start("Gone");
        // Closing the server at once leaves a URL with no server behind it.
        gone.close();
        select(ownFavourite("Gone Own", gone.url()));
        browser.getTransportControls().play();

        waitFor(() -> extras.containsKey(MusicService.EXTRA_TOAST_ERROR));
        // The failed stream leaves the stream_error string in the extras and the state at stopped.
        assertEquals(app.getString(R.string.stream_error), extras.getString(MusicService.EXTRA_TOAST_ERROR));
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
    }

    @Test
    public void aShortFocusLossPausesUntilFocusComesBack() {
        select(first);
        browser.getTransportControls().play();
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        // The listener from the service's latest audio focus request; calling it directly delivers
        // focus changes as the system would.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        // A transient loss pauses, and a later gain resumes.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
    }

    @Test
    public void theEqualizerSettingsApplyToTheNewPlayer() {
        PlayerPrefs.INSTANCE.setEqualizerEnabled(app, true);
        // Set before play so that the new player reads them: equalizer on, band 1 at level 300.
        PlayerPrefs.INSTANCE.setBandLevel(app, (short) 1, (short) 300);
        select(first);
        browser.getTransportControls().play();
        // The service's private "playback" field, read by reflection.
        MediaPlaybackController player = ReflectionHelpers.getField(service.get(), "playback");

        // Enabled once the player is ready.
        waitFor(() -> MediaPlaybackController.getEqualizer(player) != null && MediaPlaybackController.getEqualizer(player).getEnabled());
        assertEquals(300, MediaPlaybackController.getEqualizer(player).getBandLevel((short) 1));
    }

    @Test
    public void withACastSessionTheStationPlaysOnTheReceiver() {
        // The Cast context is fetched with an executor that runs work at once; a device is then
        // connected through its session manager, and its remote media client is taken.
        SessionManager sessions = CastContext.getSharedInstance(app, Runnable::run).getResult().getSessionManager();
        RemoteMediaClient receiver = sessions.connectDevice().getRemoteMediaClient();
        select(first);
        browser.getTransportControls().play();

        // The receiver gets the station URL as its content id, and the audio session id extra
        // stays 0.
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING && receiver.getMediaInfo() != null);
        assertEquals(server.url(), receiver.getMediaInfo().getContentId());
        assertEquals(0, extras.getInt(MusicService.EXTRA_AUDIO_SESSION_ID));

        // Ending the Cast session pauses playback.
        sessions.endCurrentSession(true);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED);
    }

    // Builds a station with the URL in both URL arguments and saves it as a favourite.
    private static RadioStation ownFavourite(String name, String url) {
        RadioStation station = new RadioStation(name, url, url, "", true);
        station.setFavouriteAndSave(true);
        return station;
    }

    // The service finds the station by its source id under "id_radio".
    private void select(RadioStation station) {
        Bundle args = new Bundle();
        args.putInt("id_radio", station.getSourceId());
        browser.getTransportControls().sendCustomAction("select_radio", args);
    }

    // A session that has sent no state yet reads as STATE_NONE.
    private int state() {
        PlaybackStateCompat state = browser.getMediaController().getPlaybackState();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    // Returns null while no metadata has been sent, so waits on a key keep polling.
    private String metadata(String key) {
        MediaMetadataCompat metadata = browser.getMediaController().getMetadata();
        return metadata == null ? null : metadata.getString(key);
    }
}
