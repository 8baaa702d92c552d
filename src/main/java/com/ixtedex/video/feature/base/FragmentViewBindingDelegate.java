/*
 * Creates a fragment's view binding on first property access and caches it. The constructor
 * registers a lifecycle observer that, between the fragment's onCreate and onDestroy, watches the
 * fragment's view lifecycle owner LiveData with a LiveValueObserver given this delegate. getValue
 * binds requireView() when no binding is cached and stores the result. BindingReleaseObserver
 * clears the cache by posting a null to binding.
 */
package com.ixtedex.video.feature.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.ui.folder.LiveValueObserver;

import kotlin.jvm.functions.Function1;


import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate<T extends ViewBinding> {

    public final Fragment fragment;
    public final Function1<View, T> viewBinder;

    /**
     * Null before the first getValue and after release; getValue rebuilds it whenever it is null.
     */
    public T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBinder) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
        this.viewBinder = (Function1<View, T>) viewBinder;
        // The observer is added in onCreate and removed in onDestroy, so it never outlives the
        // fragment's lifecycle.
        this.fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            // Created once per delegate, so the same instance is given to observeForever and to
            // removeObserver; a fresh instance would never be removed.
            public final LiveValueObserver observer = new LiveValueObserver(1, FragmentViewBindingDelegate.this);

            @Override
            public void onCreate(LifecycleOwner lifecycleOwner) {
                // observeForever is not bound to any lifecycle, which is why onDestroy must remove
                // the observer explicitly.
                FragmentViewBindingDelegate.this.fragment
                        .getViewLifecycleOwnerLiveData().observeForever(observer);
            }

            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                FragmentViewBindingDelegate.this.fragment
                        .getViewLifecycleOwnerLiveData().removeObserver(observer);
            }
        });
    }

    public final T getValue(Fragment fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        T t = binding;
        if (t == null) {
            Object value;
            Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.viewLifecycleOwner.lifecycle");
            // DESTROYED is the only state below INITIALIZED, so this fails only once the view
            // lifecycle has been destroyed; getViewLifecycleOwner itself throws if the fragment
            // has no view.
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw new IllegalStateException("should never call Fragment binding when view is destroyed");
            }
            // requireView throws when the fragment has no view; the result is cached so later
            // calls skip the binder.
            value = this.viewBinder.invoke(fragment.requireView());

            t = (T) value;
            binding = (T) value;
        }

        return t;
    }
}
