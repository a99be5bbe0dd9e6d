/*
 * Reads and writes player settings in the private UaRadioPrefs shared preferences file, with each
 * key taken from a string resource, so renaming a resource orphans its saved value. Every setter
 * writes with apply, which updates the in-memory values at once and writes to disk in the
 * background, so a getter called right after a setter already sees the new value. getLastRadioId
 * and getAlarmTime take no Context and use the application context instead.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylerex.skradio.MyApplication;
import com.cylerex.uaradio.R;

import java.util.Arrays;

import app.radio.RadioStation;
import kotlin.jvm.internal.StringCompanionObject;

public final class PlayerPrefs {
    public static final PlayerPrefs INSTANCE = new PlayerPrefs();

    private PlayerPrefs() {
    }

    public final short getEqualizerPreset(Context ctx) {
        // Returns -1 when no preset has been saved; the stored int is narrowed to short.
        return (short) ctx.getSharedPreferences("UaRadioPrefs", 0).getInt(ctx.getString(R.string.key_equalizer_active_preset), -1);
    }

    public final short getBandLevel(Context ctx, short preset) {
        // Each band has its own key: the band-level resource string with the passed number
        // appended, so number 3 reads key + "3". The default is 0.
        return (short) ctx.getSharedPreferences("UaRadioPrefs", 0).getInt(ctx.getString(R.string.key_equalizer_band_level) + preset, 0);
    }

    public final int getLastRadioId() {
        Context ctx = MyApplication.Companion.getContext();
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getInt(ctx.getString(R.string.key_prefs_last_radio_id), 0);
    }

    public final RadioStation getLastRadio() {
        // Builds a station from the saved id; with nothing saved, that is id 0.
        return new RadioStation(getLastRadioId());
    }

    public final String getAlarmTime() {
        Context ctx = MyApplication.Companion.getContext();
        // Returns null until setAlarmTime has stored an "HH:mm" string.
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getString(ctx.getString(R.string.key_last_used_alarm_time), null);
    }

    public final int getTimerMinutes(Context ctx) {
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getInt(ctx.getString(R.string.key_last_used_timer_minutes), 0);
    }

    public final boolean isHqEnabled(Context ctx) {
        // High quality defaults to on when never set, unlike the equalizer, which defaults to off.
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getBoolean(ctx.getString(R.string.key_hq_set), true);
    }

    public final long getTimerTime(Context ctx) {
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getLong(ctx.getString(R.string.key_timer_time), 0L);
    }

    public final boolean isEqualizerEnabled(Context ctx) {
        return ctx.getSharedPreferences("UaRadioPrefs", 0).getBoolean(ctx.getString(R.string.key_equalizer_enabled), false);
    }

    public final void setEqualizerPreset(Context context, short preset) {
        SharedPreferences pref = context.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        // The short is widened to int for storage and narrowed back in getEqualizerPreset, so any
        // short round-trips unchanged.
        ed.putInt(context.getString(R.string.key_equalizer_active_preset), preset);
        ed.apply();
    }

    public final void setBandLevel(Context ctx, short preset, short level) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        // Must build the key exactly as getBandLevel does, or the level is written under a key
        // that is never read.
        ed.putInt(ctx.getString(R.string.key_equalizer_band_level) + preset, level);
        ed.apply();
    }

    public final void setEqualizerEnabled(Context ctx, boolean enabled) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean(ctx.getString(R.string.key_equalizer_enabled), enabled);
        ed.apply();
    }

    public final void setLastRadioId(Context ctx, int stationId) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt(ctx.getString(R.string.key_prefs_last_radio_id), stationId);
        ed.apply();
    }

    public final void setAlarmTime(Context ctx, int hour, int minute) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        String string = ctx.getString(R.string.key_last_used_alarm_time);
        // Zero-pads both fields, so hour 7 and minute 5 are stored as "07:05"; the values are not
        // range-checked.
        String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        ed.putString(string, str);
        ed.apply();
    }

    public final void setTimerMinutes(Context ctx, int minutes) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt(ctx.getString(R.string.key_last_used_timer_minutes), minutes);
        ed.apply();
    }

    public final void setHqEnabled(Context ctx, boolean enabled) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean(ctx.getString(R.string.key_hq_set), enabled);
        ed.apply();
    }

    public final void setTimerTime(Context ctx, long timeMillis) {
        SharedPreferences pref = ctx.getSharedPreferences("UaRadioPrefs", 0);
        SharedPreferences.Editor ed = pref.edit();
        ed.putLong(ctx.getString(R.string.key_timer_time), timeMillis);
        ed.apply();
    }
}
