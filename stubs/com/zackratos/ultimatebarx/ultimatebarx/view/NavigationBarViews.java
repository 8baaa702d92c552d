// Stand-in for UltimateBarX's navigation bar view kind (com.zackratos:ultimatebarx, not served
// here): the tag that marks the view a fragment draws in place of the navigation bar.
package com.zackratos.ultimatebarx.ultimatebarx.view;

public final class NavigationBarViews {
    public static final class Holder {
        public static final NavigationBarViews INSTANCE = new NavigationBarViews();
    }
}
