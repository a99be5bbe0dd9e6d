package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.PlayerPrefs;
import com.cylerex.uaradio.R;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {

    private EqualizerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EqualizerActivity.class)
                .putExtra("extra_audio_session_id", 7);
        return Robolectric.buildActivity(EqualizerActivity.class, intent).setup().get();
    }

    @Test
    public void bandMovesAndTheSwitchAreStoredAndShownAgain() {
        EqualizerActivity activity = open();
        // Robolectric's framework equalizer reports five bands (a label and a slider each) and no presets.
        assertEquals(0, ((RadioGroup) activity.findViewById(R.id.rg_equalizer_presets)).getChildCount());
        LinearLayout bands = activity.findViewById(R.id.ll_equalizer_bands);
        assertEquals(10, bands.getChildCount());

        Slider first = (Slider) bands.getChildAt(1);
        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, first.getValueTo());
        first.performAccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.getId(), args);
        ((SwitchCompat) activity.findViewById(R.id.sw_equalizer_enabled)).setChecked(true);

        assertEquals((short) first.getValueTo(), PlayerPrefs.INSTANCE.getBandLevel(activity, (short) 0));
        assertTrue(PlayerPrefs.INSTANCE.isEqualizerEnabled(activity));
        EqualizerActivity reopened = open();
        Slider again = (Slider) ((LinearLayout) reopened.findViewById(R.id.ll_equalizer_bands)).getChildAt(1);
        assertEquals(first.getValueTo(), again.getValue(), 0.5f);
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.sw_equalizer_enabled)).isChecked());
    }
}
