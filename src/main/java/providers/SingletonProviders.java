package providers;

import app.di.SingletonComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The singleton component's providers: each runs its SwitchingProvider case once and then hands
 * out the same object, so every injection point shares it (one VideoViewModel for all screens).
 */
public final class SingletonProviders {
    public static <T> Provider<T> create(SingletonComponent component, int id) {
        return DoubleCheck.provider(new SingletonComponent.SwitchingProvider<T>(component, id));
    }
}
