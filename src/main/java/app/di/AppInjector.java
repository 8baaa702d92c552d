/*
 * Single method that BaseApplication.onCreate() calls once to inject the App.
 */
package app.di;

import com.ixtedex.video.App;

public interface AppInjector {
    void inject(App app);
}
