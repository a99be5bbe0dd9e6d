/*
 * Drives the equalizer screen with a shadowed framework equalizer that answers a level range, band
 * levels, a preset count and preset names. Each test opens the screen with an audio session id in
 * its intent, changes a band, the enable switch or a preset, then checks PlayerPrefs and a newly
 * opened screen for the same state. The last test counts equalizer releases when the screen is
 * torn down.
 */
package com.cylerex.skradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.cylerex.skradio.FreshViewModelFactory;
import app.settings.PlayerPrefs;
import com.cylerex.uaradio.R;
import com.google.android.material.slider.Slider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Registering the shadow here makes every Equalizer created in these tests answer through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerActivityTest.ShadowDeviceEqualizer.class)
public class EqualizerActivityTest {

    /**
     * The framework's equalizer as a device reports it: five bands (Robolectric's default) with a
     * level range, read as shorts, and two presets; Robolectric's own defaults have neither.
     */
    @Implements(Equalizer.class)
    public static class ShadowDeviceEqualizer extends ShadowEqualizer {
        /**
         * Static because Robolectric creates the shadow instances itself; the test resets it and
         * reads it through the class.
         */
        static int released;

        @Implementation
        @Override
        protected void native_release() {
            // Counts each native release, then keeps the base shadow's behaviour.
            released++;
            super.native_release();
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // A duplicate gets its own byte order, so the caller's buffer is left as it was;
            // native order matches how the parameter id is packed.
            ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
            // Room for the answers below; the longest numeric answer is two shorts.
            ByteBuffer answer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
            switch (key.getInt(0)) {
                case Equalizer.PARAM_LEVEL_RANGE:
                    // Minimum then maximum level as shorts; flip sets the limit to the 4 bytes
                    // written so nothing past them is read.
                    return Optional.of(answer.putShort((short) -1500).putShort((short) 1500).flip());
                case Equalizer.PARAM_BAND_LEVEL: // with a band
                    // Every band answers level 0, whatever band index follows the parameter id.
                    return Optional.of(answer.putShort((short) 0).flip());
                case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                    // Two presets, so the screen builds two radio buttons.
                    return Optional.of(answer.putShort((short) 2).flip());
                case Equalizer.PARAM_GET_PRESET_NAME: // with a preset index
                    // The preset index sits as an int after the parameter id, at byte 4; index 1
                    // gives "Preset 1", ended with a NUL byte and one byte per character.
                    return Optional.of(ByteBuffer.wrap(("Preset " + key.getInt(4) + "\0").getBytes(StandardCharsets.ISO_8859_1)));
                default:
                    // Any other parameter gets Robolectric's own default answer.
                    return super.getDefaultParameter(parameter);
            }
        }
    }

    @Before
    public void forgetEarlierApplication() {
        // Clears the view model factory's remembered application so this test's view models get
        // this test's application.
        FreshViewModelFactory.forget();
    }

    private EqualizerActivity open() {
        // Each call builds and sets up a new activity, so a second call shows what was stored by
        // the first.
        return controller().setup().get();
    }

    private static ActivityController<EqualizerActivity> controller() {
        // The screen reads the audio session id from this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EqualizerActivity.class)
                .putExtra("extra_audio_session_id", 7);
        return Robolectric.buildActivity(EqualizerActivity.class, intent);
    }

    /** A finger put down and lifted at the slider's right end, as a user moves a band. */
    private static void dragToTheEnd(Slider slider) {
        // One pixel inside the right edge and at half height, so the touch lands at the slider's
        // maximum.
        float x = slider.getWidth() - 1, y = slider.getHeight() / 2f;
        // A down at time 0 and an up at 10 ms at the same point, with no move events between them.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void bandMovesAndTheSwitchAreStoredAndShownAgain() {
        EqualizerActivity activity = open();
        // Five bands, a label and a slider each.
        LinearLayout bands = activity.findViewById(R.id.ll_equalizer_bands);
        // Five bands times one label and one slider each gives 10 children.
        assertEquals(10, bands.getChildCount());

        // Child 0 is the first band's label, so child 1 is its slider.
        Slider first = (Slider) bands.getChildAt(1);
        dragToTheEnd(first);
        ((SwitchCompat) activity.findViewById(R.id.sw_equalizer_enabled)).setChecked(true);

        // The stored level for band 0 is the slider's maximum cast to a short.
        assertEquals((short) first.getValueTo(), PlayerPrefs.INSTANCE.getBandLevel(activity, (short) 0));
        assertTrue(PlayerPrefs.INSTANCE.isEqualizerEnabled(activity));
        EqualizerActivity reopened = open();
        Slider again = (Slider) ((LinearLayout) reopened.findViewById(R.id.ll_equalizer_bands)).getChildAt(1);
        // The tolerance of 0.5 allows for the level being stored as a short.
        assertEquals(first.getValueTo(), again.getValue(), 0.5f);
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.sw_equalizer_enabled)).isChecked());
    }

    @Test
    public void aPresetChoiceIsStoredShownAgainAndLeftByABandMove() {
        EqualizerActivity activity = open();
        RadioGroup presets = activity.findViewById(R.id.rg_equalizer_presets);
        // The two buttons come from the shadow's preset count, and their labels from its preset
        // names.
        assertEquals(2, presets.getChildCount());
        RadioButton second = (RadioButton) presets.getChildAt(1);
        assertEquals("Preset 1", second.getText().toString());

        second.performClick();
        // Clicking the second button stores preset index 1.
        assertEquals(1, PlayerPrefs.INSTANCE.getEqualizerPreset(activity));
        EqualizerActivity again = open();
        RadioGroup reopened = again.findViewById(R.id.rg_equalizer_presets);
        assertTrue(((RadioButton) reopened.getChildAt(1)).isChecked());
        // Another choice leaves only that one marked; a band move leaves none.
        reopened.getChildAt(0).performClick();
        assertFalse(((RadioButton) reopened.getChildAt(1)).isChecked());

        dragToTheEnd((Slider) ((LinearLayout) again.findViewById(R.id.ll_equalizer_bands)).getChildAt(1));
        assertFalse(((RadioButton) reopened.getChildAt(0)).isChecked());
        // -1 means no button is checked, and the same value is stored as the preset.
        assertEquals(-1, reopened.getCheckedRadioButtonId());
        assertEquals(-1, PlayerPrefs.INSTANCE.getEqualizerPreset(activity));
    }

    @Test
    public void closingTheScreenReleasesItsEqualizer() {
        ActivityController<EqualizerActivity> screen = controller().setup();
        // Reset after setup, since the counter is static and carries over from earlier tests; only
        // teardown's releases are counted.
        ShadowDeviceEqualizer.released = 0;

        // Pause, stop and destroy in lifecycle order must release the equalizer exactly once.
        screen.pause().stop().destroy();
        assertEquals(1, ShadowDeviceEqualizer.released);
    }
}
