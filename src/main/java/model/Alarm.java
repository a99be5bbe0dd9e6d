package model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.activities.alarm.AlarmSettingsActivity;
import com.cylerex.skradio.services.AlarmStartReceiver;
import com.cylerex.uaradio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.radio.Entity;
import app.radio.RadioStation;

/**
 * An alarm that rings a station: one row of the alarms table, keyed by id_alarm (0 until stored).
 * Days are the editor's weekday indexes, 0 = Monday to 6 = Sunday; an alarm without days rings
 * once. Volume is a percentage; vibrate (the editor's switch that hides the volume) lets the
 * ringing start low and rise instead. save() stores the alarm and sets it with AlarmManager for its
 * next time, or takes it off when disabled; AlarmStartReceiver gets the alarm's id when it fires.
 */
public final class Alarm extends Entity {

    /** The intent extra that carries the alarm's id to the receiver and the ringing screen. */
    public static final String EXTRA_ALARM_ID = "alarm_id";

    private int id;
    private String tone;
    private boolean enabled;
    private boolean vibrate;
    private int volume;
    private int stationId;
    private int hour;
    private int minute;
    private int snooze = 10;
    private String label = "";
    private Integer[] days = new Integer[0];

    /** The stored alarm with this id; an id with no row leaves the defaults. */
    public Alarm(int id) {
        this.id = id;
        loadFields();
    }

    /** A new alarm without days; id 0 until save() stores it. */
    public Alarm(int id, String tone, boolean enabled, boolean vibrate, int volume, int stationId, int hour, int minute, int snooze) {
        this.id = id;
        this.tone = tone;
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.volume = volume;
        this.stationId = stationId;
        this.hour = hour;
        this.minute = minute;
        this.snooze = snooze;
    }

    /** Every stored alarm, by id. */
    public static List<Alarm> all() {
        List<Alarm> alarms = new ArrayList<>();
        for (HashMap<String, String> row : MyApplication.Companion.getDatabase().queryRows("alarms", null, null, "id_alarm")) {
            alarms.add(new Alarm(Integer.parseInt(row.get("id_alarm"))));
        }
        return alarms;
    }

    /** The time ("HH:mm") of the enabled alarm that rings next; "" when none is enabled. */
    public static String getAlarmLabel() {
        Alarm next = null;
        for (Alarm alarm : all()) {
            if (alarm.enabled && (next == null || alarm.nextTime() < next.nextTime())) {
                next = alarm;
            }
        }
        return next == null ? "" : String.format(Locale.getDefault(), "%02d:%02d", next.hour, next.minute);
    }

    /** "Alarm in 7 h 5 min" from now until the next time; null for a disabled alarm. */
    public String getConfirmationMessage(Context ctx) {
        if (!enabled) {
            return null;
        }
        long minutes = (nextTime() - System.currentTimeMillis() + 59999) / 60000;
        return ctx.getString(R.string.alarm_confirmation, (int) (minutes / 60), (int) (minutes % 60));
    }

    /** The time of the next ring in milliseconds: today or the next of its days, at hour:minute. */
    public long nextTime() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Calendar counts Sunday as 1 and Monday as 2; the days count Monday as 0.
        for (int i = 0; i < 7 && days.length > 0 && !Arrays.asList(days).contains((next.get(Calendar.DAY_OF_WEEK) + 5) % 7); i++) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        return next.getTimeInMillis();
    }

    /** Stores the alarm, then sets it with AlarmManager for its next time, or takes it off when disabled. */
    public void save() {
        MyApplication.Companion.getDatabase().save(this);
        if (enabled) {
            setAlarm(nextTime());
        } else {
            alarmManager().cancel(operation());
        }
    }

    public void saveDays(Integer[] days) {
        setDays(days);
        save();
    }

    /** Rings again when the snooze minutes have passed. */
    public void snooze() {
        setAlarm(System.currentTimeMillis() + snooze * 60000L);
    }

    /**
     * Ends this ringing: an alarm without days has rung and is switched off; one with days is set
     * for the next of them.
     */
    public void cancel() {
        alarmManager().cancel(operation());
        if (days.length == 0) {
            enabled = false;
        }
        save();
    }

    public void delete() {
        alarmManager().cancel(operation());
        MyApplication.Companion.getDatabase().delete("alarms", "id_alarm = ?", new String[]{String.valueOf(id)});
    }

    /** The station to ring; null when none is set or it is no longer stored. */
    public RadioStation getStation() {
        if (stationId <= 0 || MyApplication.Companion.getDatabase().queryRows("radio_sources", "id_radio_source = ?", new String[]{String.valueOf(stationId)}, null).isEmpty()) {
            return null;
        }
        return new RadioStation(stationId);
    }

    private void setAlarm(long time) {
        Context ctx = MyApplication.Companion.getContext();
        PendingIntent show = PendingIntent.getActivity(ctx, id, new Intent(ctx, AlarmSettingsActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager().setAlarmClock(new AlarmManager.AlarmClockInfo(time, show), operation());
    }

    private PendingIntent operation() {
        Context ctx = MyApplication.Companion.getContext();
        Intent intent = new Intent(ctx, AlarmStartReceiver.class).putExtra(EXTRA_ALARM_ID, id);
        return PendingIntent.getBroadcast(ctx, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) MyApplication.Companion.getContext().getSystemService(Context.ALARM_SERVICE);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getVibrate() {
        return vibrate;
    }

    /** Vibrate on or off (the editor's switch). */
    public void setActive(boolean active) {
        this.vibrate = active;
    }

    /** True with vibrate on: the ringing starts low and rises (the ring view model's name). */
    public boolean isFavourite() {
        return vibrate;
    }

    /** The alarm itself: the ring view model reads its alarm as the stored record. */
    public Alarm record() {
        return this;
    }

    public int getVolume() {
        return volume;
    }

    public int volume() {
        return volume;
    }

    public int ringVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSnooze() {
        return snooze;
    }

    public void setSnooze(int snooze) {
        this.snooze = snooze;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer[] getDays() {
        return days;
    }

    public void setDays(Integer[] days) {
        this.days = days;
    }

    @Override
    public int getSourceId() {
        return id;
    }

    @Override
    public void setSourceId(int value) {
        this.id = value;
    }

    @Override
    public String getTableName() {
        return "alarms";
    }

    @Override
    public String getIdColumn() {
        return "id_alarm";
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("tone", tone);
        values.put("enabled", enabled ? 1 : 0);
        values.put("vibrate", vibrate ? 1 : 0);
        values.put("volume", volume);
        values.put("id_radio_source", stationId);
        values.put("hour", hour);
        values.put("minute", minute);
        values.put("snooze", snooze);
        values.put("label", label);
        StringBuilder text = new StringBuilder();
        for (Integer day : days) {
            text.append(text.length() == 0 ? "" : ",").append(day);
        }
        values.put("days", text.toString());
        return values;
    }

    @Override
    protected void loadFields() {
        HashMap<String, String> row = MyApplication.Companion.getDatabase().fetchValues(this);
        if (row.isEmpty()) {
            return;
        }
        tone = row.get("tone");
        enabled = "1".equals(row.get("enabled"));
        vibrate = "1".equals(row.get("vibrate"));
        volume = Integer.parseInt(row.get("volume"));
        stationId = Integer.parseInt(row.get("id_radio_source"));
        hour = Integer.parseInt(row.get("hour"));
        minute = Integer.parseInt(row.get("minute"));
        snooze = Integer.parseInt(row.get("snooze"));
        label = row.get("label");
        String text = row.get("days");
        days = new Integer[0];
        if (text != null && !text.isEmpty()) {
            String[] parts = text.split(",");
            days = new Integer[parts.length];
            for (int i = 0; i < parts.length; i++) {
                days[i] = Integer.parseInt(parts[i]);
            }
        }
    }
}
