/*
 * Passes each slider value change, with its fromUser flag, to MainActivity.onVolumeSliderChange
 * along with the activity captured at construction.
 */
package app.radioinfo;

import com.cylerex.skradio.activities.MainActivity;
import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final MainActivity activity;

    public SliderChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Delegates to forwardSliderChange, so slider callbacks and direct calls to that method
        // reach the activity the same way.
        forwardSliderChange((Slider) slider, value, fromUser);
    }

    public final void forwardSliderChange(Slider slider, float value, boolean fromUser) {
        MainActivity.onVolumeSliderChange(activity, slider, value, fromUser);
    }
}
