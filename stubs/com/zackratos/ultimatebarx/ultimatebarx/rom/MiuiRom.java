// Stand-in for UltimateBarX's MiuiRom (com.zackratos:ultimatebarx, not served here): gestures in
// place of the navigation bar are a system setting on this vendor's system.
package com.zackratos.ultimatebarx.ultimatebarx.rom;

import android.content.Context;
import android.provider.Settings;

public final class MiuiRom extends CommonRom {
    @Override
    public boolean hasNavigationBar(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0 && super.hasNavigationBar(context);
    }
}
