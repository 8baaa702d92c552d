package app.di;

/**
 * Built by ActivityInjector.n(); it holds the singleton component.
 */
public final class ViewModelComponentBuilder {
  public final SingletonComponent singleton;

  public ViewModelComponentBuilder(
      SingletonComponent singleton, ActivityRetainedImpl activityRetained,
      ActivityInjector activity) {
    this.singleton = singleton;
  }
}
