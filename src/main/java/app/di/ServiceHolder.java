package app.di;

/**
 * Wraps the singleton component; each SingletonComponent.c() call creates a new one.
 */
public final class ServiceHolder {
  public final SingletonComponent singleton;

  public ServiceHolder(SingletonComponent singleton) {
    this.singleton = singleton;
  }
}
