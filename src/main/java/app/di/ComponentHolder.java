/*
 * Builds per-activity components. activity() ignores its argument and returns the same holder, so
 * build() creates a fresh ActivityInjector from the stored singleton and retained component,
 * whichever activity was passed.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the singleton with one retained component; each
 * ActivityRetainedImpl.activityComponentBuilder() call builds a new one.
 */
public final class ComponentHolder implements ActivityComponentBuilder {
  public final SingletonComponent singleton;
  public final ActivityRetainedImpl activityRetained;

  public ComponentHolder(SingletonComponent singleton, ActivityRetainedImpl activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }

  @Override
  public final ComponentHolder activity(Activity activity) {
    return this;
  }

  @Override
  public final ActivityInjector build() {
    return new ActivityInjector(singleton, activityRetained);
  }
}
