package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import databinding.ActivitySelectAudioBinding;

import ui.compat.d_2;

import re.a_2;

import se.i_2;

/**
 * Inflates activity_selecte_audio and looks up every required child by id. All of them must exist
 * or no binding is returned.
 */
public final class ActivityBindingInflater extends i_2 implements a_2 {

    public final d_2 activity;


    public ActivityBindingInflater(d_2 componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object l() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated without a parent or attaching. The activity attaches the root itself with
        // setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_selecte_audio, null, false);
        // i always holds the id being looked up, so the failure message names the first view that
        // is missing.
        int i = R.id.ad_container_replace;
        // Each lookup is nested inside the previous one. Any null result skips straight to the
        // throw at the end.
        FrameLayout frameLayout = (FrameLayout) d1.a_2.i(R.id.ad_container_replace, inflate);
        if (frameLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) d1.a_2.i(R.id.back, inflate);
            if (imageView != null) {
                i = R.id.close_search;
                ImageView imageView2 = (ImageView) d1.a_2.i(R.id.close_search, inflate);
                if (imageView2 != null) {
                    i = R.id.done;
                    TextView textView = (TextView) d1.a_2.i(R.id.done, inflate);
                    if (textView != null) {
                        i = R.id.editor;
                        EditText editText = (EditText) d1.a_2.i(R.id.editor, inflate);
                        if (editText != null) {
                            i = R.id.empty_view;
                            LinearLayout linearLayout = (LinearLayout) d1.a_2.i(R.id.empty_view, inflate);
                            if (linearLayout != null) {
                                i = R.id.iv_select_all;
                                ImageView imageView3 = (ImageView) d1.a_2.i(R.id.iv_select_all, inflate);
                                if (imageView3 != null) {
                                    i = R.id.list;
                                    RecyclerView recyclerView = (RecyclerView) d1.a_2.i(R.id.list, inflate);
                                    if (recyclerView != null) {
                                        i = R.id.rl_select_all;
                                        RelativeLayout relativeLayout = (RelativeLayout) d1.a_2.i(R.id.rl_select_all, inflate);
                                        if (relativeLayout != null) {
                                            i = R.id.search;
                                            ImageView imageView4 = (ImageView) d1.a_2.i(R.id.search, inflate);
                                            if (imageView4 != null) {
                                                i = R.id.search_layout;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) d1.a_2.i(R.id.search_layout, inflate);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.title_edit;
                                                    TextView textView2 = (TextView) d1.a_2.i(R.id.title_edit, inflate);
                                                    if (textView2 != null) {
                                                        i = R.id.toolbar;
                                                        // toolbar and toolbar_edit must exist in the layout
                                                        // even though they are not passed to the binding.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) d1.a_2.i(R.id.toolbar, inflate);
                                                        if (constraintLayout != null) {
                                                            i = R.id.toolbar_edit;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) d1.a_2.i(R.id.toolbar_edit, inflate);
                                                            if (relativeLayout3 != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast fails.
                                                                return new ActivitySelectAudioBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView2, textView, editText, linearLayout, imageView3, recyclerView, relativeLayout, imageView4, relativeLayout2, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields "package:id/entry", so a missing back view reports ".../id/back".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
