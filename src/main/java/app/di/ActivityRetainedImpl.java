/*
 * Retained component that sits between the singleton and the per-activity components. It creates
 * its ActivityRetainedLifecycle lazily and hands the singleton plus itself to every
 * ComponentHolder it builds.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedImpl extends ViewModelComponentBase {
  public final ActivityRetainedImpl activity = this;

  public final SingletonComponent singleton;

  public Provider lazyProvider;

  public ActivityRetainedImpl(SingletonComponent singleton) {
    this.singleton = singleton;

    initialize();
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lazyProvider.get();
  }

  /**
   * Makes a new RetainedLifecycleImpl on each get(). DoubleCheck.provider in initialize() caches
   * the first one, so getActivityRetainedLifecycle() returns the same object every time.
   */
  public static final class ProviderFactory<T> implements Provider<T> {
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  private void initialize() {
    // Must run in the constructor, because getActivityRetainedLifecycle() dereferences lazyProvider.
    lazyProvider = DoubleCheck.provider(new ProviderFactory<>());
  }

  @Override
  public final ComponentHolder activityComponentBuilder() {
    return new ComponentHolder(singleton, activity);
  }
}
