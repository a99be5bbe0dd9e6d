/*
 * Gives the alarm editor typed references to the views of its form. Unlike an inflating binding,
 * bind only wraps a view tree that already exists, as the form sits inside activity_alarm, and the
 * constructor resolves every id once against that root. The editor then reads and writes the
 * switches, weekday texts, slider and text fields through these fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cylerex.uaradio.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/alarm_form (the alarm editor's form, included in activity_alarm). */
public final class AlarmFormBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvTimeText;
    @NonNull
    public final SwitchCompat alarmSwitch;
    @NonNull
    public final TextView tvMonday;
    @NonNull
    public final TextView tvTuesday;
    @NonNull
    public final TextView tvWednesday;
    @NonNull
    public final TextView tvThursday;
    @NonNull
    public final TextView tvFriday;
    @NonNull
    public final TextView tvSaturday;
    @NonNull
    public final TextView tvSunday;
    @NonNull
    public final TextView radiosB;
    @NonNull
    public final TextView radioName;
    @NonNull
    public final Button radiosC;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final TextView volumeLabel;
    /**
     * The Material Slider holds its value as a float, so an integer volume has to be converted
     * when it is read or set.
     */
    @NonNull
    public final Slider volumeSlider;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final TextInputEditText metAlarmName;
    @NonNull
    public final Button nameEdit;
    @NonNull
    public final TextView postponeB;
    @NonNull
    public final TextInputEditText metAlarmPostpone;
    @NonNull
    public final Button postponeEdit;

    /**
     * Each findViewById searches the whole subtree under root, so root must be the form's own view
     * or an ancestor that holds these ids; an id not found under root gives null.
     */
    private AlarmFormBinding(View root) {
        rootView = root;
        tvTimeText = root.findViewById(R.id.tv_time_text);
        alarmSwitch = root.findViewById(R.id.alarm_switch);
        tvMonday = root.findViewById(R.id.tv_monday);
        tvTuesday = root.findViewById(R.id.tv_tuesday);
        tvWednesday = root.findViewById(R.id.tv_wednesday);
        tvThursday = root.findViewById(R.id.tv_thursday);
        tvFriday = root.findViewById(R.id.tv_friday);
        tvSaturday = root.findViewById(R.id.tv_saturday);
        tvSunday = root.findViewById(R.id.tv_sunday);
        radiosB = root.findViewById(R.id.radios_b);
        radioName = root.findViewById(R.id.radio_name);
        radiosC = root.findViewById(R.id.radios_c);
        vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        volumeLabel = root.findViewById(R.id.volume_label);
        volumeSlider = root.findViewById(R.id.volume_slider);
        preview = root.findViewById(R.id.preview);
        metAlarmName = root.findViewById(R.id.met_alarm_name);
        nameEdit = root.findViewById(R.id.name_edit);
        postponeB = root.findViewById(R.id.postpone_b);
        metAlarmPostpone = root.findViewById(R.id.met_alarm_postpone);
        postponeEdit = root.findViewById(R.id.postpone_edit);
    }

    /**
     * Nothing is inflated or attached here: the view stays owned by the layout it came from, and
     * each call makes a new binding with fresh lookups.
     */
    @NonNull
    public static AlarmFormBinding bind(@NonNull View root) {
        return new AlarmFormBinding(root);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }
}
