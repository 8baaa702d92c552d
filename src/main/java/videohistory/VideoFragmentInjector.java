/*
 * Injection entry point that BaseHiltFragment casts its generated component to.
 */
package videohistory;

public interface VideoFragmentInjector {
    void injectFragment(VideoHistoryFragment fragment);
}
