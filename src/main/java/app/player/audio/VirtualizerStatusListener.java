package app.player.audio;

import android.media.audiofx.AudioEffect;

import support.Checks;

/**
 * Fires on control changes of the virtualizer and reapplies settings for all three effects.
 */
public final class VirtualizerStatusListener implements AudioEffect.OnControlStatusChangeListener {
    public final AudioEffectHolder effects;

    public VirtualizerStatusListener(AudioEffectHolder effects) {
        this.effects = effects;
    }

    @Override
    public final void onControlStatusChange(AudioEffect effect, boolean controlGranted) {
        Checks.checkParameter("this$0", effects);
        effects.applySettings();
    }
}
