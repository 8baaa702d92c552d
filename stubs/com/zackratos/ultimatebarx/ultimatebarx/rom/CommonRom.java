// Stand-in for UltimateBarX's CommonRom (com.zackratos:ultimatebarx, not served here): a system
// shows a navigation bar when its framework config says so.
package com.zackratos.ultimatebarx.ultimatebarx.rom;

import android.content.Context;
import android.content.res.Resources;

public class CommonRom implements Rom {
    @Override
    public boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && resources.getBoolean(id);
    }
}
