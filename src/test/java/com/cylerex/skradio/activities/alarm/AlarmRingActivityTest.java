package com.cylerex.skradio.activities.alarm;

import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.cylerex.skradio.FreshViewModelFactory;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.services.AlarmStartReceiver;
import com.cylerex.uaradio.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.radio.PreferenceSetter;
import app.radio.RadioStation;
import app.settings.StreamUtils;
import localstream.LocalStreamServer;
import model.Alarm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A fired alarm starts the ringing screen, which rings the alarm's own station from the local
 * stream server (or the alarm sound) and gives the volume back on snooze and dismiss.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmRingActivityTest {
    private Application app;
    private AlarmManager alarmManager;
    private AudioManager audio;
    private final List<MediaPlayer> players = new ArrayList<>();
    private LocalStreamServer server;

    @Before
    public void start() throws Exception {
        FreshViewModelFactory.forget();
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        server = LocalStreamServer.start("Morning Song");
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The device has no alarm sound here; the app's own sound is there.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, StreamUtils.INSTANCE.rawResourceUri(app, R.raw.alarm)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stop() throws Exception {
        server.close();
        FreshViewModelFactory.forget();
    }

    @Test
    public void theFiredAlarmRingsItsStationUntilSnoozedAndAgainAfterTheSnooze() {
        Alarm alarm = alarmOn(server.url(), false);
        ActivityController<AlarmRingActivity> ring = fire(alarm);
        AlarmRingActivity screen = ring.get();

        // The stream's ICY title shows once the station plays.
        waitFor(() -> "Morning Song".equals(text(screen, R.id.tv_ring_status)));
        assertEquals("Alarm Own", text(screen, R.id.tv_ring_station));
        assertEquals("Wake up", text(screen, R.id.tv_ring_label));
        // Unbought, the volume only rises to its cap of 20 percent.
        assertEquals(StreamUtils.INSTANCE.computeVolume(audio, 20, AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        long before = System.currentTimeMillis();
        screen.findViewById(R.id.btn_snooze).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusRequest());
        ring.pause().stop().destroy();
        // The screen is gone; the snoozed alarm stays set and rings again.
        long snoozed = shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime;
        assertTrue(snoozed >= before + 10 * 60000L && snoozed <= System.currentTimeMillis() + 10 * 60000L);
        assertEquals("Alarm Own", text(fire(alarm).get(), R.id.tv_ring_station));
    }

    @Test
    public void anUnreachableStationFallsBackToTheAlarmSoundUntilDismissed() throws Exception {
        server.close();
        ActivityController<AlarmRingActivity> ring = fire(alarmOn(server.url(), false));

        waitFor(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        assertEquals(DataSource.toDataSource(app, StreamUtils.INSTANCE.rawResourceUri(app, R.raw.alarm)),
                shadowOf(players.get(players.size() - 1)).getDataSource());

        ring.get().findViewById(R.id.btn_dismiss).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // An alarm without days has rung once: it is switched off.
        assertFalse(Alarm.all().get(0).isEnabled());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        ring.pause().stop().destroy();
    }

    @Test
    public void withFullAlarmsBoughtAVibrateAlarmStartsLowAndRises() {
        new PreferenceSetter("key_inapp_full_alarms", "1").save();
        fire(alarmOn(null, true));
        int low = StreamUtils.INSTANCE.computeVolume(audio, 10, AudioManager.STREAM_MUSIC);
        assertEquals(low, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(low + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The network wait ends and, with no station, the alarm sound rings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    /** A stored, enabled one-time alarm on an own station (none for a null url). */
    private Alarm alarmOn(String url, boolean vibrate) {
        int stationId = 0;
        if (url != null) {
            RadioStation station = new RadioStation("Alarm Own", url, url, "", true);
            MyApplication.Companion.getDatabase().save(station);
            stationId = station.getSourceId();
        }
        Alarm alarm = new Alarm(0, "", true, vibrate, 50, stationId, 7, 30, 10);
        alarm.setLabel("Wake up");
        alarm.save();
        return alarm;
    }

    /**
     * AlarmManager fires the alarm: its intent goes to the receiver, which starts the ringing
     * screen. No network broadcast comes here, so the screen rings after its 10 s wait for one.
     */
    private ActivityController<AlarmRingActivity> fire(Alarm alarm) {
        Intent fired = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmStartReceiver().onReceive(app, fired);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmRingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(alarm.getSourceId(), started.getIntExtra(Alarm.EXTRA_ALARM_ID, 0));
        return Robolectric.buildActivity(AlarmRingActivity.class, started).setup();
    }

    private static String text(AlarmRingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
