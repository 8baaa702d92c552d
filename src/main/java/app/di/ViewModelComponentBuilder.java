/*
 * Builds fragment-level ServiceInjector instances. fragment() ignores its argument and returns
 * itself, and the constructor keeps only the singleton, dropping the retained and activity
 * components, so every built injector depends solely on singleton providers.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Built by ActivityInjector.fragmentComponentBuilder(); it holds the singleton component.
 */
public final class ViewModelComponentBuilder implements FragmentComponentBuilder {
  public final SingletonComponent singleton;

  public ViewModelComponentBuilder(
      SingletonComponent singleton, ActivityRetainedImpl activityRetained,
      ActivityInjector activity) {
    this.singleton = singleton;
  }

  @Override
  public final ViewModelComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public final ServiceInjector build() {
    return new ServiceInjector(singleton);
  }
}
