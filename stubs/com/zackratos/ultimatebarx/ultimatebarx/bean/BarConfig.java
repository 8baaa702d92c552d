// Stand-in for UltimateBarX's BarConfig (com.zackratos:ultimatebarx, not served here): what one
// system bar should look like. lvlBackground is used where the system cannot draw light bar icons.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public final class BarConfig {
    public boolean fitWindow;
    public boolean light;
    public final BarBackground background = new BarBackground();
    public final BarBackground lvlBackground = new BarBackground();

    /** Content drawn behind a transparent bar. */
    public void transparent() {
        fitWindow = false;
        background.reset();
        background.color = 0;
        lvlBackground.reset();
        lvlBackground.color = 0;
    }
}
