/*
 * Hilt entry point that injects dependencies into a BrowserTabFragment. The fragment base calls it
 * on first attach.
 */
package app.browser.tabs;

public interface FragmentInjector {

    void injectFragment(BrowserTabFragment injectable);
}
