// Stand-in for UltimateBarX's VivoRom (com.zackratos:ultimatebarx, not served here): gestures in
// place of the navigation bar are a system setting on this vendor's system.
package com.zackratos.ultimatebarx.ultimatebarx.rom;

import android.content.Context;
import android.provider.Settings;

public final class VivoRom extends CommonRom {
    @Override
    public boolean hasNavigationBar(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0) == 0 && super.hasNavigationBar(context);
    }
}
