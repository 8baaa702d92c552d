package com.ixtedex.video.feature.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.d_2;
import androidx.lifecycle.m_2;

import runnables.DelegateRunnable;

import z1.a_2;

public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1 implements d_2 {
    public final FragmentViewBindingDelegate<a_2> delegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate<a_2> delegate) {
        this.delegate = delegate;
    }


    /**
     * Posted to the main looper rather than run inline. The work happens only after the current
     * onDestroy dispatch returns.
     */
    @Override
    public final void onDestroy(m_2 lifecycleOwner) {

        new Handler(Looper.getMainLooper())
                .post(new DelegateRunnable(5, delegate));
    }
}
