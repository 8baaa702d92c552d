/*
 * Holds the equalizer, bass boost and virtualizer bound to one audio session, plus the session id
 * and an enabled flag that PlaybackEffectsListener sets when it rebinds them. applySettings
 * captures each effect's current properties as text. If the effects preference is on and the
 * holder is enabled, it re-applies each captured value through AudioEffectSettings to every effect
 * this session still controls. When the restore preference is on, it also saves that value to the
 * effect's own preference. The three status listeners call applySettings whenever an effect's
 * control status changes.
 */
package app.player.audio;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

import app.prefs.PreferenceStore;

import support.AudioEffectSettings;

public final class AudioEffectHolder {
    public Equalizer equalizer;

    public BassBoost bassBoost;

    public Virtualizer virtualizer;

    /**
     * 0xFFFFFFFF is -1 as an int; it marks that no session is bound, and PlaybackEffectsListener
     * resets to it before rebinding.
     */
    public int audioSessionId = 0xFFFFFFFF;

    /**
     * applySettings does nothing while this is false; PlaybackEffectsListener sets it true only
     * after creating, wiring and enabling all three effects.
     */
    public boolean enabled;

    public final void applySettings() {
        // A null effect gives the string "null" here, but its hasControl check below is then
        // false, so that value is never applied or saved.
        String equalizerSettings = String.valueOf(
                equalizer != null ? equalizer.getProperties() : null
        );
        String bassBoostSettings = String.valueOf(
                bassBoost != null ? bassBoost.getProperties() : null
        );
        String virtualizerSettings = String.valueOf(
                virtualizer != null ? virtualizer.getProperties() : null
        );

        if((Boolean) PreferenceStore.effectsEnabled.getValue(
                PreferenceStore.instance, PreferenceStore.properties[2]) && enabled) {
            boolean restore = (Boolean) PreferenceStore.restoreSettings.getValue(
                    PreferenceStore.instance, PreferenceStore.properties[3]);
            boolean hasControl;
            if(equalizer != null) {
                hasControl = equalizer.hasControl();
            }else hasControl = false;
            if(hasControl && !equalizerSettings.equals("")) {
                if(equalizer != null) {
                    AudioEffectSettings.applyEqualizer(
                            equalizer,
                            equalizerSettings
                    );
                }
                if(restore) {
                    PreferenceStore.equalizerSettings.setValue(
                            PreferenceStore.instance, PreferenceStore.properties[4], equalizerSettings);
                }
            }

            if(bassBoost != null) {
                hasControl = bassBoost.hasControl();
            }else hasControl = false;
            if(hasControl && !bassBoostSettings.equals("")) {
                if(bassBoost != null) {
                    AudioEffectSettings.applyBassBoost(
                            bassBoost,
                            bassBoostSettings
                    );
                }
                if(restore) {
                    PreferenceStore.bassBoostSettings.setValue(
                            PreferenceStore.instance, PreferenceStore.properties[5], bassBoostSettings);
                }
            }

            if(virtualizer != null) {
                hasControl = virtualizer.hasControl();
            }else hasControl = false;
            if(hasControl && !virtualizerSettings.equals("")) {
                if(virtualizer != null) {
                    AudioEffectSettings.applyVirtualizer(
                            virtualizer,
                            virtualizerSettings
                    );
                }
                if(restore) {
                    PreferenceStore.virtualizerSettings.setValue(
                            PreferenceStore.instance, PreferenceStore.properties[6], virtualizerSettings);
                }
            }
        }

    }
}
