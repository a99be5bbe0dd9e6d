/*
 * Drives the main screen's options through MainScreen: the sleep timer dialog, the quick alarm
 * with its permission requests, the volume slider, the options menu with the screens and settings
 * it opens, the rating dialog, ad consent and the ads-removal purchase. Each test builds its own
 * MainScreen, may seed preferences, stations or consent state before start(), and leaves it in the
 * field for the shared @After to close. Service and playback results arrive on the main looper, so
 * tests wait with waitFor or idle before asserting on them.
 */
package com.cylerex.skradio.activities;

import static com.cylerex.skradio.activities.MainScreen.idle;
import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.android.billingclient.api.BillingClient;
import com.cylerex.skradio.services.SessionBridge;
import com.cylerex.uaradio.R;
import com.google.android.material.slider.Slider;
import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import app.radio.PreferenceSetter;
import app.settings.PlayerPrefs;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import model.Alarm;
import app.radio.RadioStation;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's second part: sleep timer, quick alarm, volume, options menu, rating, consent and purchases. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionBridge.BridgedSession.class, SessionBridge.BridgedController.class, SessionBridge.BridgedControls.class})
public class MainActivityOptionsTest {
    // Assigned by each test so that close() can release it afterwards.
    private MainScreen screen;

    @After
    public void close() throws Exception {
        // MainScreen is closeable, as AppStart's try-with-resources also uses it; closing after
        // each test keeps one test's screen from reaching the next.
        screen.close();
    }

    @Test
    public void sleepTimerRefusesEmptyMinutesThenFadesAndStops() throws Exception {
        screen = new MainScreen("Alpha Local").start();
        AudioManager audio = (AudioManager) screen.app.getSystemService(Context.AUDIO_SERVICE);
        // Volume 2 makes the fade visible: at the timer's end it drops to 1, and 3 seconds later
        // to 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        screen.view(R.id.b_timer).performClick();
        // Confirming with no minutes entered only shows a toast and leaves the timer at --:--.
        positive((MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals("Enter the minutes of the timer", ShadowToast.getTextOfLatestToast());
        assertEquals("--:--", screen.text(R.id.tv_timer));

        screen.view(R.id.b_timer).performClick();
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.met_shutdown_min)).setText("1");
        ((SwitchCompat) picker.findViewById(R.id.sw_setting)).setChecked(true);
        // With 1 minute and the switch on, the countdown shows 01:00, 00:30 after 30 seconds of
        // looper time, and --:-- after 30 more.
        positive(picker);
        assertEquals("01:00", screen.text(R.id.tv_timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:30", screen.text(R.id.tv_timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("--:--", screen.text(R.id.tv_timer));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Started services are queued in order, so earlier ones are skipped until the media button
        // intent, which must carry a stop key event.
        Intent stop = shadowOf(screen.app).getNextStartedService();
        while (!Intent.ACTION_MEDIA_BUTTON.equals(stop.getAction())) {
            stop = shadowOf(screen.app).getNextStartedService();
        }
        assertEquals(KeyEvent.KEYCODE_MEDIA_STOP, ((KeyEvent) stop.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    }

    @Test
    @Config(shadows = {FullScreenIntentGranted.class})
    public void quickAlarmAsksForPermissionsThenSetsAndCancelsTheAlarm() throws Exception {
        screen = new MainScreen("Alpha Local");
        // The alarm time is stored before start so that the screen and the picker read 07:30.
        PlayerPrefs.INSTANCE.setAlarmTime(screen.app, 7, 30);
        screen.start();
        // Media audio and exact alarms are allowed first, so the only request the click makes is
        // for notifications, with request code 4.
        shadowOf(screen.app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        screen.view(R.id.drag_me).performClick();
        assertEquals(4, shadowOf(screen.activity).getLastRequestedPermission().requestCode);
        shadowOf(screen.app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The system's answer is delivered by calling the callback with the same code 4 and a
        // grant; idling lets the picker open.
        screen.activity.onRequestPermissionsResult(4, new String[] {"android.permission.POST_NOTIFICATIONS"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();

        // The time picker is found by its fragment tag, and its OK button confirms the stored
        // 07:30.
        TimePickerDialog picker = (TimePickerDialog) screen.activity.getSupportFragmentManager().findFragmentByTag("RadioStartTimepicker");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
        assertEquals("07:30", screen.text(R.id.tv_alarm));
        AlarmManager alarms = (AlarmManager) screen.app.getSystemService(Context.ALARM_SERVICE);
        // The scheduled trigger time must match what Alarm(1).nextTime() computes.
        assertEquals(new Alarm(1).nextTime(), shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        // Tapping the alarm text and confirming cancels it: the text goes back to --:-- and
        // nothing is scheduled.
        screen.view(R.id.tv_alarm).performClick();
        positive((MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals("--:--", screen.text(R.id.tv_alarm));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** The user has allowed full-screen notifications in the system settings. */
    @Implements(NotificationManager.class)
    public static class FullScreenIntentGranted extends ShadowNotificationManager {
        @Implementation
        protected boolean canUseFullScreenIntent() {
            return true;
        }
    }

    @Test
    public void volumeSliderSetsTheStreamFollowsTheSystemAndWarnsAtZero() throws Exception {
        screen = new MainScreen("Alpha Local").start();
        AudioManager audio = (AudioManager) screen.app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Slider slider = screen.view(R.id.sl_volume);
        slider.setValue(60);
        // The slider value is read as a share of the maximum: with a maximum of 15, a value of 60
        // gives round(9.0) = 9.
        assertEquals(Math.round(max * 0.6f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The screen reads the system volume through its own AudioManager.
        ((AudioManager) screen.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Announcing a change on the volume setting's address wakes the screen's observer; idling
        // lets it run, so the slider follows to 0.
        screen.activity.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        idle();
        assertEquals(0f, slider.getValue(), 0f);
        // Pressing play at volume zero shows the warning toast.
        screen.view(R.id.toggle).performClick();
        assertEquals("The volume is at zero", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensEachScreenAndSendsNewSettings() throws Exception {
        screen = new MainScreen().start();
        // With quality off the ?lq address plays, with quality on the plain server address, as the
        // waits below check.
        RadioStation hq = new RadioStation("Quality Local", screen.server.url() + "?lq", screen.server.url(), "", true);
        hq.setFavouriteAndSave(true);
        Bundle select = new Bundle();
        select.putInt("id_radio", hq.getSourceId());
        // Selecting a station goes through a custom action carrying its source id; the wait ends
        // when the service reports it.
        screen.controller().getTransportControls().sendCustomAction("select_radio", select);
        waitFor(() -> "Quality Local".equals(screen.serviceStation()));

        assertTrue(shadowOf(screen.activity).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());
        shadowOf(screen.activity).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen's result is fed back directly: quality off and a buffer of 2000,
        // which must reach the played address and the stored preference.
        shadowOf(screen.activity).receiveResult(settings, Activity.RESULT_OK,
                new Intent().putExtra("extras_quality", false).putExtra("extras_buffer_size", 2000));
        waitFor(() -> (screen.server.url() + "?lq").equals(screen.controller().getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)));
        assertEquals("2000", new PreferenceSetter("key_buffer_size").read());
        // Switched back, the high-quality url plays again.
        shadowOf(screen.activity).clickMenuItem(R.id.action_settings);
        shadowOf(screen.activity).receiveResult(shadowOf(screen.activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extras_quality", true));
        waitFor(() -> screen.server.url().equals(screen.controller().getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)));

        // Before anything plays, the equalizer item only shows an error toast.
        shadowOf(screen.activity).clickMenuItem(R.id.action_equalizer);
        assertEquals(screen.app.getString(R.string.equalizer_error), ShadowToast.getTextOfLatestToast());
        screen.view(R.id.toggle).performClick();
        waitFor(() -> "Test Song".equals(screen.text(R.id.tv_artist)));
        // Once playback has started, the equalizer opens with a nonzero audio session id.
        shadowOf(screen.activity).clickMenuItem(R.id.action_equalizer);
        Intent equalizer = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), equalizer.getComponent().getClassName());
        assertNotEquals(0, equalizer.getIntExtra("extra_audio_session_id", 0));
        assertOpens(R.id.action_enhancements, ProductsActivity.class);
        assertOpens(R.id.action_themes, ThemesActivity.class);
        assertOpens(R.id.action_about, AboutActivity.class);
        // This item opens the address stored as the ig_link string.
        shadowOf(screen.activity).clickMenuItem(R.id.action_like_us_ig);
        assertEquals(screen.app.getString(R.string.ig_link), shadowOf(screen.activity).getNextStartedActivity().getDataString());

        NotificationManager notifications = (NotificationManager) screen.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted first so that closing can be seen to remove all notifications.
        notifications.notify(7, new NotificationCompat.Builder(screen.app, "x").setSmallIcon(R.drawable.ic_stat_radio).build());
        // The close item asks for confirmation; confirming clears notifications and finishes the
        // activity.
        shadowOf(screen.activity).clickMenuItem(R.id.action_close);
        positive((MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void keepScreenOnAndLegacyNotificationSwitchesReachTheScreenAndTheService() throws Exception {
        screen = new MainScreen("Alpha Local").start();
        // The keep-screen-on flag is clear at start.
        assertEquals(0, screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        shadowOf(screen.activity).clickMenuItem(R.id.action_settings);
        Intent open = shadowOf(screen.activity).getNextStartedActivity();
        // The legacy notification switch is offered from API 30 to 33 only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.TIRAMISU);
        // SDK_INT is set to 33 while the settings screen is built, so the legacy notification
        // switch is created.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // The level is raised again once the screen is built, so what follows runs at that level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        // Each settings row holds its own sw_setting switch, so clicking it flips that setting.
        settings.findViewById(R.id.keep_screen_on_switch).findViewById(R.id.sw_setting).performClick();
        settings.findViewById(R.id.legacy_notification_switch).findViewById(R.id.sw_setting).performClick();

        // A pause and resume makes the main screen read the settings again, and the flag is then
        // set.
        screen.lifecycle.pause().resume();
        assertNotEquals(0, screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        screen.view(R.id.toggle).performClick();
        waitFor(() -> "Test Song".equals(screen.text(R.id.tv_artist)));
        Notification playing = shadowOf(screen.service.get()).getLastForegroundNotification();
        // With the legacy switch on, the playing notification carries no media session and three
        // actions.
        assertNull(playing.extras.get(Notification.EXTRA_MEDIA_SESSION));
        assertEquals(3, playing.actions.length);
    }

    @Test
    public void aFocusLossInStopModeStopsWithoutTheStreamError() throws Exception {
        // Audio focus mode "1" is saved before start so the screen and service read it from the
        // beginning.
        new PreferenceSetter("key_audio_focus", "1").save();
        screen = new MainScreen("Alpha Local").start();
        screen.view(R.id.toggle).performClick();
        waitFor(() -> "Test Song".equals(screen.text(R.id.tv_artist)));
        AudioManager audio = (AudioManager) screen.app.getSystemService(Context.AUDIO_SERVICE);
        // Focus loss is sent through the listener of the last focus request, as the system would.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        waitFor(() -> screen.controller().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED);
        // One more second of looper time lets any delayed toast appear before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(screen.app.getString(R.string.stream_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateMeLeadsGoodRatingsToTheStoreAndOthersToFeedback() throws Exception {
        screen = new MainScreen("Alpha Local");
        // A shown-radios count of 10 makes the rating dialog open at start.
        new PreferenceSetter("key_radios_shown", "10").save();
        screen.start();
        MaterialDialog rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Five stars lead to the store page; two stars lead to an intent whose EXTRA_INTENT is a
        // SENDTO for feedback.
        rate.findViewById(R.id.iv_star5).performClick();
        rate.findViewById(R.id.b_action).performClick();
        assertEquals("market://details?id=" + screen.app.getPackageName(), shadowOf(screen.activity).getNextStartedActivity().getDataString());
        rate.findViewById(R.id.iv_star2).performClick();
        rate.findViewById(R.id.b_action).performClick();
        Intent feedback = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The negative button turns the rating dialog off for good.
        DialogActionExtKt.getActionButton(rate, WhichButton.NEGATIVE).performClick();
        assertTrue(PreferenceSetter.isSet("key_rate_me_disabled"));
    }

    @Test
    public void consentChoiceLoadsTheBannerWhichAnAdFreeStationHides() throws Exception {
        screen = new MainScreen("Alpha Local");
        RadioStation adFree = new RadioStation("Free Local", screen.server.url(), screen.server.url(), "", true);
        adFree.setAdFree(true);
        adFree.setFavouriteAndSave(true);
        // A REQUIRED consent status in the consent preferences makes the consent dialog open at
        // start.
        screen.app.getSharedPreferences(ConsentInformation.SETTINGS, 0).edit().putInt("consent_status", ConsentInformation.ConsentStatus.REQUIRED).commit();
        screen.start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative choice loads the banner, whose first child shows "Ad".
        idle();
        ViewGroup ads = screen.view(R.id.ll_ad_layout);
        assertEquals("Ad", ((TextView) ((ViewGroup) ads.getChildAt(0)).getChildAt(0)).getText().toString());

        // Moving to the ad-free station makes the ad layout invisible, not gone.
        screen.view(R.id.b_next).performClick();
        waitFor(() -> "Free Local".equals(screen.page()));
        assertEquals(View.INVISIBLE, ads.getVisibility());
    }

    @Test
    public void boughtAdsRemovalRemovesTheAdLayoutOnceBillingReportsIt() throws Exception {
        screen = new MainScreen("Alpha Local");
        screen.app.getSharedPreferences(ConsentInformation.SETTINGS, 0).edit().putInt("consent_status", ConsentInformation.ConsentStatus.REQUIRED).commit();
        // The ads-removal product is marked bought before start.
        BillingClient.markPurchased(screen.app, "ads_removal");
        screen.start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        // The ad layout is still visible right after the consent choice, and goes only once
        // billing reports the purchase.
        assertEquals(View.VISIBLE, screen.view(R.id.ll_ad_layout).getVisibility());
        waitFor(() -> screen.view(R.id.ll_ad_layout).getVisibility() == View.GONE);
        assertTrue(PreferenceSetter.isSet("key_inapp_ads_removal"));
    }

    // Clicks the menu item and checks that the next started activity is the given class.
    private void assertOpens(int item, Class<?> screenClass) {
        shadowOf(screen.activity).clickMenuItem(item);
        assertEquals(screenClass.getName(), shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Clicks the dialog's positive button.
    private static void positive(MaterialDialog dialog) {
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }
}
