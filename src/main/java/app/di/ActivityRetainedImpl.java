package app.di;

public final class ActivityRetainedImpl extends ViewModelComponentBase {
  public final ActivityRetainedImpl activity = this;

  public final SingletonComponent singleton;

  public fe.a_2 lazyProvider;

  public ActivityRetainedImpl(SingletonComponent singleton) {
    this.singleton = singleton;

    initialize();
  }

  /**
   * Returns whatever lazyProvider yields, cast to the expected type.
   */
  @Override
  public final zd.a_2 a() {
    return (zd.a_2) lazyProvider.get();
  }

  public static final class ProviderFactory<T> implements fe.a_2<T> {
    @Override
    public final T get() {
      // Creates a new object on every get().
      return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
    }
  }

  private void initialize() {
    // Must run in the constructor, because a() dereferences lazyProvider.
    lazyProvider = ee.a_2.a(new ProviderFactory<>());
  }

  @Override
  public final ComponentHolder b() {
    return new ComponentHolder(singleton, activity);
  }
}
