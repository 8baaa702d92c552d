package app.di;

/**
 * Base of ActivityRetainedImpl; it declares interfaces only and holds no state.
 */
public abstract class ViewModelComponentBase implements ae.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, de.a_2 {
}
