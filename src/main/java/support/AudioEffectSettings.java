/*
 * Each of the three methods rebuilds its effect's Settings object from the string and applies it
 * with setProperties. A null string is skipped just like an empty one. Any RuntimeException from
 * parsing or applying is printed and swallowed, so the caller gets no sign that nothing changed.
 */
package support;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

/**
 * Applies effect settings saved as the effects' own Settings strings (Settings.toString()). An
 * empty or unreadable string leaves the effect as it is.
 */
public final class AudioEffectSettings {

    public static void applyEqualizer(Equalizer equalizer, String settings) {
        try {
            if (settings != null && !settings.isEmpty()) {
                // The Settings constructor parses the string, so a malformed one throws here
                // before setProperties runs, and the effect keeps its old values.
                equalizer.setProperties(new Equalizer.Settings(settings));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void applyBassBoost(BassBoost bassBoost, String settings) {
        try {
            if (settings != null && !settings.isEmpty()) {
                bassBoost.setProperties(new BassBoost.Settings(settings));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void applyVirtualizer(Virtualizer virtualizer, String settings) {
        try {
            if (settings != null && !settings.isEmpty()) {
                virtualizer.setProperties(new Virtualizer.Settings(settings));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
