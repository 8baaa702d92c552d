/*
 * Re-runs applySettings on the shared holder each time the equalizer's control status changes,
 * whether control was gained or lost; a null holder fails the parameter check.
 */
package app.player.audio;

import android.media.audiofx.AudioEffect;

import kotlin.jvm.internal.Intrinsics;

public final class EqualizerStatusListener implements AudioEffect.OnControlStatusChangeListener {
    public final AudioEffectHolder effects;

    public EqualizerStatusListener(AudioEffectHolder effects) {
        this.effects = effects;
    }

    @Override
    public final void onControlStatusChange(AudioEffect effect, boolean controlGranted) {
        Intrinsics.checkNotNullParameter(effects, "this$0");
        effects.applySettings();
    }
}
