/*
 * Picks the device's Rom variant by reading system properties with getprop, in a fixed order:
 * MIUI, then EMUI, then Vivo, falling back to CommonRom. SystemBarStore wraps the shared INSTANCE
 * in a lazy holder, so the up to three shell commands run once per store.
 */
package systembar;

import android.text.TextUtils;

import com.blankj.utilcode.util.ShellUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.zackratos.ultimatebarx.ultimatebarx.rom.CommonRom;
import com.zackratos.ultimatebarx.ultimatebarx.rom.EmuiRom;
import com.zackratos.ultimatebarx.ultimatebarx.rom.MiuiRom;
import com.zackratos.ultimatebarx.ultimatebarx.rom.VivoRom;

public final class RomInfoFactory extends Lambda implements Function0 {
    public static final RomInfoFactory INSTANCE = new RomInfoFactory();

    public RomInfoFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // successMsg holds the command's output; an unset property prints nothing, so empty means
        // no match.
        if (!TextUtils.isEmpty(ShellUtils.execCmd("getprop ro.miui.ui.version.name", false).successMsg)) {
            return new MiuiRom();
        }
        if (!TextUtils.isEmpty(ShellUtils.execCmd("getprop ro.build.version.emui", false).successMsg)) {
            return new EmuiRom();
        }
        return !TextUtils.isEmpty(ShellUtils.execCmd("getprop ro.vivo.os.version", false).successMsg) ? new VivoRom() : new CommonRom();
    }
}
