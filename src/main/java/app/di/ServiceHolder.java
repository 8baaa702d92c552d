package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Wraps the singleton component; each SingletonComponent.retainedComponentBuilder() call creates a
 * new one.
 */
public final class ServiceHolder implements ActivityRetainedComponentBuilder {
  public final SingletonComponent singleton;

  public ServiceHolder(SingletonComponent singleton) {
    this.singleton = singleton;
  }

  @Override
  public final ActivityRetainedImpl build() {
    return new ActivityRetainedImpl(singleton);
  }
}
