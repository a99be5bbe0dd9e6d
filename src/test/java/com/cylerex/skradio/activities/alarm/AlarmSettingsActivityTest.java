/*
 * Tests the alarm editor against the app's database and the shadow AlarmManager: edits made in the
 * form end up in a stored alarm, in its scheduled PendingIntent and in a reopened editor, and the
 * on/off switch takes the scheduled alarm away. Before each test two own stations are saved and
 * one is set as last played, so a new editor starts on it. FreshViewModelFactory.forget runs both
 * before and after each test.
 */
package com.cylerex.skradio.activities.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.skradio.FreshViewModelFactory;
import com.cylerex.skradio.MyApplication;
import com.cylerex.uaradio.R;
import com.google.android.material.slider.Slider;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.List;

import app.radio.RadioStation;
import app.settings.PlayerPrefs;
import model.Alarm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The alarm editor stores what is edited in it and sets the alarm with AlarmManager. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    /**
     * The station picked in the chooser; the other station, last played, is only the editor's
     * default.
     */
    private RadioStation chosen;

    @Before
    public void ownStations() throws Exception {
        FreshViewModelFactory.forget();
        RadioStation last = new RadioStation("Last Played Own", "http://127.0.0.1:9/a", "http://127.0.0.1:9/a", "", true);
        chosen = new RadioStation("Local Alarm Station", "http://127.0.0.1:9/b", "http://127.0.0.1:9/b", "", true);
        MyApplication.Companion.getDatabase().save(last);
        MyApplication.Companion.getDatabase().save(chosen);
        // The editor's station defaults to the last played id, as the first check after opening
        // shows.
        PlayerPrefs.INSTANCE.setLastRadioId(app, last.getSourceId());
    }

    @Test
    public void anEditedAlarmIsStoredScheduledAndShownAgain() throws Exception {
        ActivityController<AlarmSettingsActivity> controller = Robolectric.buildActivity(AlarmSettingsActivity.class).setup();
        AlarmSettingsActivity editor = controller.get();
        assertEquals("Last Played Own", text(editor, R.id.radio_name));

        // The time picker opens on the form's time; its OK hands the chosen time to the listener.
        editor.findViewById(R.id.tv_time_text).performClick();
        // Idling commits the fragment transaction, so the picker can then be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("RadioStartTimepicker");
        // Calls the view model's listener directly, as the picker's OK would, with 06:45 and 0
        // seconds.
        editor.getViewModel().getTimeListener().onTimeSet(picker, 6, 45, 0);
        picker.dismiss();
        // One tap on Sunday; at the end the stored days read 0 to 5.
        editor.findViewById(R.id.tv_sunday).performClick();

        // The station chooser: search, then pick the one row left.
        editor.findViewById(R.id.radios_c).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((EditText) chooser.findViewById(R.id.met_radio_search)).setText("local alarm");
        RecyclerView radios = chooser.findViewById(R.id.rv_radios);
        // Polls the adapter up to 200 times, sleeping 10 ms and idling the main looper each time
        // (about 2 s in all), until one row is left; if that never happens, the row click below
        // fails.
        for (int i = 0; i < 200 && radios.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView makes no view holders until it is measured and laid out, and without them
        // findViewHolderForAdapterPosition returns null; 480 by 800 pixels leaves room for the
        // row.
        radios.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        radios.layout(0, 0, 480, 800);
        radios.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row closes the chooser.
        assertFalse(chooser.isShowing());

        ((EditText) editor.findViewById(R.id.met_alarm_name)).setText(" Wake up ");
        ((EditText) editor.findViewById(R.id.met_alarm_postpone)).setText("5");
        ((Slider) editor.findViewById(R.id.volume_slider)).setValue(80f);
        // A volume of 80 brings a warning toast, yet the stored volume checked below is still 80.
        assertEquals(app.getString(R.string.alarm_volume_too_high), ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.preview).performClick();
        assertTrue(editor.getViewModel().getPlaying().getValue());
        // Vibrate hides the volume and stops the preview.
        editor.findViewById(R.id.vibrate_switch).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.volume_slider).getVisibility());
        assertFalse(editor.getViewModel().getPlaying().getValue());
        editor.findViewById(R.id.close_button).performClick();
        // Closing finishes the editor; the lifecycle is run through destroy before the store is
        // read.
        assertTrue(editor.isFinishing());
        controller.pause().stop().destroy();

        List<Alarm> stored = Alarm.all();
        assertEquals(1, stored.size());
        Alarm alarm = stored.get(0);
        // One string checks hour, minute, label, snooze, volume and vibrate together; the label
        // typed as " Wake up " is stored trimmed.
        assertEquals("06:45 Wake up 5 80 true", String.format("%02d:%02d %s %d %d %b", alarm.getHour(), alarm.getMinute(), alarm.getLabel(), alarm.getSnooze(), alarm.getVolume(), alarm.getVibrate()));
        assertEquals(chosen.getSourceId(), alarm.getStationId());
        assertArrayEquals(new Integer[]{0, 1, 2, 3, 4, 5}, alarm.getDays());
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarmManager).getNextScheduledAlarm();
        // The alarm is scheduled at exactly its next time, and the fired intent carries its id.
        assertEquals(alarm.nextTime(), scheduled.triggerAtTime);
        assertEquals(alarm.getSourceId(), shadowOf(scheduled.operation).getSavedIntent().getIntExtra(Alarm.EXTRA_ALARM_ID, 0));

        // A new editor loads the stored alarm; with vibrate on, the volume slider stays hidden.
        AlarmSettingsActivity reopened = Robolectric.buildActivity(AlarmSettingsActivity.class).setup().get();
        assertEquals("06:45", text(reopened, R.id.tv_time_text));
        assertEquals("Wake up", text(reopened, R.id.met_alarm_name));
        assertEquals("Local Alarm Station", text(reopened, R.id.radio_name));
        assertEquals(View.GONE, reopened.findViewById(R.id.volume_slider).getVisibility());
    }

    @Test
    public void switchingTheAlarmOffTakesItOffTheAlarmManager() {
        // Saving the days of an enabled alarm schedules it, as the next check shows.
        new Alarm(0, "", true, false, 30, chosen.getSourceId(), 7, 0, 10).saveDays(new Integer[]{0, 2});
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        ActivityController<AlarmSettingsActivity> controller = Robolectric.buildActivity(AlarmSettingsActivity.class).setup();
        // One tap on the switch turns the stored alarm off.
        controller.get().findViewById(R.id.alarm_switch).performClick();
        controller.pause().stop().destroy();

        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertFalse(Alarm.all().get(0).isEnabled());
    }

    @After
    public void forgetViewModelFactory() throws Exception {
        FreshViewModelFactory.forget();
    }

    private static String text(AlarmSettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
