package systembar;

import android.text.TextUtils;

import app.analytics.AppUtils;

import se.i_2;

import re.a_2;

import rom.CommonRom;
import rom.EmuiRom;
import rom.MiuiRom;
import rom.VivoRom;

public final class RomInfoFactory extends i_2 implements a_2 {
    public static final RomInfoFactory INSTANCE = new RomInfoFactory();

    public RomInfoFactory() {
        super(0);
    }

    @Override
    public final Object l() {
        // The checks run in order MIUI, EMUI, Vivo, and the first non-empty property wins. A null
        // or empty property counts as absent, giving CommonRom.
        if (!TextUtils.isEmpty(AppUtils.getSystemProperty("ro.miui.ui.version.name"))) {
            return new MiuiRom();
        }
        if (!TextUtils.isEmpty(AppUtils.getSystemProperty("ro.build.version.emui"))) {
            return new EmuiRom();
        }
        return !TextUtils.isEmpty(AppUtils.getSystemProperty("ro.vivo.os.version")) ? new VivoRom() : new CommonRom();
    }
}
