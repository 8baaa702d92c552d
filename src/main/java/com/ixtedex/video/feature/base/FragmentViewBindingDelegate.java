package com.ixtedex.video.feature.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.o_2;
import androidx.fragment.app.u0_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.n_2;

import app.ui.folder.LiveValueObserver;

import re.l_2;


import xe.e_2;

import z1.a_2;

/**
 * Creates a fragment's view binding on first access and caches it for later calls.
 */
public final class FragmentViewBindingDelegate<T extends a_2> {

    public final o_2 fragment;
    public final l_2<View, T> viewBinder;

    public T binding;

    public FragmentViewBindingDelegate(o_2 fragment, l_2<? super View, ? extends T> callback1) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
        this.viewBinder = (l_2<View, T>) callback1;
        // The observer is added when a() runs and removed in onDestroy, so it never outlives the
        // fragment's lifecycle.
        this.fragment.h0_3.a(new d_2() {

            public final LiveValueObserver observer = new LiveValueObserver(1, FragmentViewBindingDelegate.this);

            @Override
            public void a(m_2 lifecycleOwner) {
                FragmentViewBindingDelegate.this.fragment
                        .j0.f(observer);
            }

            @Override
            public void onDestroy(m_2 lifecycleOwner) {
                FragmentViewBindingDelegate.this.fragment
                        .j0.i(observer);
            }
        });
    }

    public final T getValue(o_2 fragment, e_2<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        T t = binding;
        // A cached binding is returned without checking the view lifecycle again.
        if (t == null) {
            Object value;
            u0_2 viewLifecycleOwner = this.fragment.s();
            viewLifecycleOwner.c();
            n_2 lifecycle = viewLifecycleOwner.u;
            Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.viewLifecycleOwner.lifecycle");
            // Refuses to bind when the view lifecycle fails the INITIALIZED check, meaning the
            // view is already destroyed.
            if (!lifecycle.b.c(androidx.lifecycle.h_2.c_2.INITIALIZED)) {
                throw new IllegalStateException("should never call Fragment binding when view is destroyed");
            }
            // Stored in binding, so later calls return this same instance.
            value = this.viewBinder.invoke(fragment.V());

            t = (T) value;
            binding = (T) value;
        }

        return t;
    }
}
