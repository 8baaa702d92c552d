package app.di;

import android.app.Application;

import com.ixtedex.video.App;

public abstract class BaseApplication extends Application implements de.b_2 {
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e_2() {
      });

  @Override
  public final Object e() {
    return componentManager.e();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one run, and it happens before super.onCreate(), so App's
    // fields are set first.
    if (!injected) {
      injected = true;
      ((AppInjector) e()).inject((App) this);
    }
    super.onCreate();
  }
}
