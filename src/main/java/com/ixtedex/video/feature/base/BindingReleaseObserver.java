package com.ixtedex.video.feature.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public final class BindingReleaseObserver implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate<ViewBinding> delegate;

    public BindingReleaseObserver(FragmentViewBindingDelegate<ViewBinding> delegate) {
        this.delegate = delegate;
    }


    /**
     * Posted to the main looper rather than run inline: the binding is dropped only after the
     * current onDestroy dispatch returns.
     */
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {

        new Handler(Looper.getMainLooper())
                .post(() -> delegate.binding = null);
    }
}
