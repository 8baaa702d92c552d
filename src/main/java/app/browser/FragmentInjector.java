/*
 * Component interface that BrowserFragmentBase casts to when injecting BrowserFragment.
 */
package app.browser;

public interface FragmentInjector {
    void inject(BrowserFragment fragment);
}
