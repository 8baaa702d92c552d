// Stand-in for UltimateBarX's Rom (com.zackratos:ultimatebarx, not served here): what a vendor's
// system says about its navigation bar.
package com.zackratos.ultimatebarx.ultimatebarx.rom;

import android.content.Context;

public interface Rom {
    boolean hasNavigationBar(Context context);
}
