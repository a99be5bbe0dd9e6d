/*
 * Wraps an Android Equalizer bound to one audio session and mirrors it into lists of EqualizerBand
 * and EqualizerPreset objects. initEqualizer must succeed before the other public methods, since
 * they use the equalizer field directly. It builds both lists and restores the saved state from
 * PlayerPrefs. selectPreset, clearPreset, applyBandLevel and setEnabled change the equalizer and
 * write the change to PlayerPrefs, so a later initEqualizer can restore it. The equalizer is
 * released when the view model is cleared or when setup fails.
 */
package com.cylerex.skradio.viewModel;

import android.app.Application;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.Analytics;
import app.analytics.AnalyticsFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import model.EqualizerBand;
import model.EqualizerPreset;
import app.settings.PlayerPrefs;

public final class EqualizerViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int maxBands = 8;
    /**
     * Null until initEqualizer succeeds, and null again after release.
     */
    private Equalizer equalizer;
    /**
     * Analytics instance built on the first getRepository call; in this class only the setup
     * failure path asks for it.
     */
    private final Lazy repository$delegate;
    /**
     * At most one preset is marked selected, and this points to it; it is null before any preset
     * is applied and after clearPreset.
     */
    private EqualizerPreset currentPreset = null;
    private final List bands = new ArrayList();
    private final List presets = new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public EqualizerViewModel(Application application) {
        super(application);
        Lazy repositoryLazy;
        repositoryLazy = LazyKt.lazy(() -> createRepository(this));
        this.repository$delegate = repositoryLazy;
    }

    /**
     * Deselects the previous preset before selecting the new one, so only one stays selected. It
     * then copies the band levels the equalizer reports for that preset into the band objects;
     * these levels are not written to PlayerPrefs.
     */
    private final void applyPreset(EqualizerPreset equalizerPreset) {
        EqualizerPreset equalizerPreset2 = this.currentPreset;
        if (equalizerPreset2 != null) {
            equalizerPreset2.setSelected(false);
        }
        equalizerPreset.setSelected(true);
        this.currentPreset = equalizerPreset;
        Equalizer equalizer = this.equalizer;
        equalizer.usePreset(equalizerPreset.getIndex());
        // Read back the band levels the preset has set.
        for (EqualizerBand equalizerBand : (List<EqualizerBand>) this.bands) {
            Equalizer equalizer2 = this.equalizer;
            equalizerBand.setLevel(equalizer2.getBandLevel(equalizerBand.getIndex()));
        }
    }

    private static final Analytics createRepository(EqualizerViewModel viewModel) {
        return new AnalyticsFactory().create(viewModel.getApplication());
    }

    private final Analytics getRepository() {
        return (Analytics) this.repository$delegate.getValue();
    }

    /**
     * Returns false and changes nothing when no preset is selected. Otherwise it saves -1, which
     * initEqualizer reads as no preset. With resetBands it then sets every band to level 0 through
     * applyBandLevel, which also saves each zero.
     */
    public final boolean clearPreset(boolean resetBands) {
        if (this.currentPreset == null) {
            return false;
        }
        PlayerPrefs.INSTANCE.setEqualizerPreset(getApplication(), (short) -1);
        EqualizerPreset equalizerPreset = this.currentPreset;
        equalizerPreset.setSelected(false);
        this.currentPreset = null;
        if (resetBands) {
            Iterator it = this.bands.iterator();
            while (it.hasNext()) {
                applyBandLevel((EqualizerBand) it.next(), (short) 0);
            }
        }
        return true;
    }

    /**
     * Ignores a preset that is already selected, so repeat calls neither rewrite the preference
     * nor reapply it.
     */
    public final void selectPreset(EqualizerPreset preset) {
        if (preset.isSelected()) {
            return;
        }
        PlayerPrefs.INSTANCE.setEqualizerPreset(getApplication(), preset.getIndex());
        applyPreset(preset);
    }

    /**
     * Returns the live list, which initEqualizer clears and refills.
     */
    public final List getBands() {
        return this.bands;
    }

    public final List getPresets() {
        return this.presets;
    }

    public final boolean initEqualizer(int audioSessionId) {
        // A second call keeps the existing equalizer, even when given a different audioSessionId.
        if (this.equalizer != null) {
            return true;
        }
        try {
            // Priority 0 in the Equalizer(priority, audioSession) constructor; any exception from
            // here on lands in the catch below.
            this.equalizer = new Equalizer(0, audioSessionId);
            Equalizer equalizer = this.equalizer;
            equalizer.setEnabled(PlayerPrefs.INSTANCE.isEqualizerEnabled(getApplication()));
            Equalizer equalizer2 = this.equalizer;
            short[] bandLevelRange = equalizer2.getBandLevelRange();
            this.bands.clear();
            this.presets.clear();
            Equalizer equalizer3 = this.equalizer;
            int numberOfPresets = equalizer3.getNumberOfPresets();
            for (int presetIndex = 0; presetIndex < numberOfPresets; presetIndex++) {
                List list = this.presets;
                short preset = (short) presetIndex;
                Equalizer equalizer4 = this.equalizer;
                String presetName = equalizer4.getPresetName(preset);
                list.add(new EqualizerPreset(preset, presetName));
            }
            Equalizer equalizer5 = this.equalizer;
            short numberOfBands = equalizer5.getNumberOfBands();
            for (int bandIndex = 0; bandIndex < numberOfBands; bandIndex++) {
                List list2 = this.bands;
                short band = (short) bandIndex;
                short minLevel = bandLevelRange[0];
                short maxLevel = bandLevelRange[1];
                Equalizer equalizer6 = this.equalizer;
                // Every band shares the device's [min, max] level range and starts at level 0
                // until the saved state is applied below.
                list2.add(new EqualizerBand(band, minLevel, maxLevel, equalizer6.getCenterFreq(band), (short) 0));
            }
            // Restore the saved preset, or the saved band levels when no preset was chosen.
            short equalizerPreset = PlayerPrefs.INSTANCE.getEqualizerPreset(getApplication());
            // A saved index of 2 applies presets.get(2); an index past the end of the list throws
            // and is handled by the catch. An index of -1 instead replays each band's saved level
            // through applyBandLevel.
            if (equalizerPreset > -1) {
                applyPreset((EqualizerPreset) this.presets.get(equalizerPreset));
            } else {
                for (EqualizerBand equalizerBand : (List<EqualizerBand>) this.bands) {
                    applyBandLevel(equalizerBand, PlayerPrefs.INSTANCE.getBandLevel(getApplication(), equalizerBand.getIndex()));
                }
            }
            return true;
        } catch (Exception e) {
            // A half-set equalizer is released, so that a repeat call sets it up again.
            releaseEqualizer();
            getRepository().logEvent(getApplication(), "equalizer_error", "audioSessionId", audioSessionId);
            return false;
        }
    }

    @Override
    protected void onCleared() {
        releaseEqualizer();
    }

    private final void releaseEqualizer() {
        if (this.equalizer != null) {
            this.equalizer.release();
            this.equalizer = null;
        }
    }

    /**
     * Reads the equalizer's own flag, so it needs initEqualizer to have succeeded.
     */
    public final boolean isEnabled() {
        AudioEffect audioEffect = this.equalizer;
        return audioEffect.getEnabled();
    }

    /**
     * Updates the band object, then the equalizer, then PlayerPrefs, and writes the level read
     * back from the band.
     */
    public final void applyBandLevel(EqualizerBand band, short level) {
        band.setLevel(level);
        Equalizer equalizer = this.equalizer;
        equalizer.setBandLevel(band.getIndex(), band.getLevel());
        PlayerPrefs.INSTANCE.setBandLevel(getApplication(), band.getIndex(), band.getLevel());
    }

    /**
     * Skips both the equalizer call and the preference write when the state already matches.
     */
    public final void setEnabled(boolean enabled) {
        AudioEffect audioEffect = this.equalizer;
        if (audioEffect.getEnabled() != enabled) {
            AudioEffect audioEffect2 = this.equalizer;
            audioEffect2.setEnabled(enabled);
            PlayerPrefs.INSTANCE.setEqualizerEnabled(getApplication(), enabled);
        }
    }
}
