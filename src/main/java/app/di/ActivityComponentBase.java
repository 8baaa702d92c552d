package app.di;

/**
 * Base of SingletonComponent; AppInjector adds the inject(App) entry point.
 */
public abstract class ActivityComponentBase implements AppInjector, be.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, de.a_2 {
}
