/*
 * Application base that creates the SingletonComponent through Hilt's ApplicationComponentManager
 * and injects itself into it during onCreate().
 */
package app.di;

import android.app.Application;

import com.ixtedex.video.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return new SingletonComponent(new ApplicationContextModule(BaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The injected flag makes any repeated onCreate() call skip injection. Injection runs before
    // super.onCreate(), so App's fields are set first. The cast to App throws ClassCastException
    // if the subclass is not App.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
