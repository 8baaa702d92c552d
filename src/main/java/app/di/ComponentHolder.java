package app.di;

/**
 * Pairs the singleton with one retained component; each ActivityRetainedImpl.b() call builds a new
 * one.
 */
public final class ComponentHolder {
  public final SingletonComponent singleton;
  public final ActivityRetainedImpl activityRetained;

  public ComponentHolder(SingletonComponent singleton, ActivityRetainedImpl activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }
}
