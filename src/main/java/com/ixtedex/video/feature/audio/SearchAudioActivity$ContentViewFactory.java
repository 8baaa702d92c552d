package com.ixtedex.video.feature.audio;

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

import ui.compat.d_2;

import re.a_2;

import se.i_2;

/**
 * Builds the SearchAudioBinding for the activity's lazy binding field, so it runs on the first
 * getBinding() call.
 */
public final class SearchAudioActivity$ContentViewFactory extends i_2 implements a_2 {
    public final d_2 activity;

    public SearchAudioActivity$ContentViewFactory(d_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object l() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The layout is inflated with no parent and not attached. The activity attaches the root
        // later through setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_audio_search, null, false);
        // i is set to each id before its lookup, so a failure reports the first view that was not
        // found.
        int i = R.id.cancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) d1.a_2.i(R.id.cancel, inflate);
        if (appCompatTextView != null) {
            i = R.id.clear;
            ImageView imageView = (ImageView) d1.a_2.i(R.id.clear, inflate);
            if (imageView != null) {
                i = R.id.editor;
                EditText editText = (EditText) d1.a_2.i(R.id.editor, inflate);
                if (editText != null) {
                    i = R.id.empty;
                    LinearLayout linearLayout = (LinearLayout) d1.a_2.i(R.id.empty, inflate);
                    if (linearLayout != null) {
                        i = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) d1.a_2.i(R.id.list, inflate);
                        if (recyclerView != null) {
                            i = R.id.top;
                            RelativeLayout relativeLayout = (RelativeLayout) d1.a_2.i(R.id.top, inflate);
                            // The top view must exist, but it is not passed into the binding.
                            if (relativeLayout != null) {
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
        // Reached only when a lookup returned null. Lookups run in the order cancel, clear,
        // editor, empty, list, top.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
