/*
 * Inflates the audio search layout on demand and wraps its views in a SearchAudioBinding. The
 * factory is a zero-argument function that a Lazy calls once. It checks six child views in a fixed
 * order and returns the binding only if all are present. Otherwise it throws an NPE that names the
 * first missing ID.
 */
package com.ixtedex.video.feature.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import ui.binding.SearchAudioBinding;

import android.app.Activity;



/**
 * Extending Lambda and implementing Function0 lets LazyKt.lazy call invoke with no arguments.
 */
public final class SearchAudioBindingFactory extends Lambda implements Function0 {
    public final Activity activity;

    public SearchAudioBindingFactory(Activity activity) {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The layout is inflated with no parent and not attached, so the caller must install the
        // root itself, as SearchAudioActivity does with setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_audio_search, null, false);
        // i follows the ID being checked, so when the chain falls through to the throw, it names
        // the first view that was not found.
        int i = R.id.cancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (appCompatTextView != null) {
            i = R.id.clear;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clear);
            if (imageView != null) {
                i = R.id.editor;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editor);
                if (editText != null) {
                    i = R.id.empty;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.empty);
                    if (linearLayout != null) {
                        i = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
                        if (recyclerView != null) {
                            i = R.id.top;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.top);
                            if (relativeLayout != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one, or the cast throws ClassCastException.
                                return new SearchAudioBinding(
                                        (ConstraintLayout) inflate,
                                        appCompatTextView,
                                        imageView,
                                        editText,
                                        linearLayout,
                                        recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message ends with the resource name of
        // that ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
