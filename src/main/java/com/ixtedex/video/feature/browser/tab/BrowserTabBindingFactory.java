/*
 * Builds the TabListBinding for the tab list screen when the lazy binding in BrowserTabActivity is
 * first read. It inflates activity_tab_list with the activity's inflater and no parent, then looks
 * up the back, clear, add and RecyclerView children in turn. It returns a binding rooted at the
 * inflated RelativeLayout only when all four are found.
 */
package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

import androidx.activity.ComponentActivity;

import ui.binding.TabListBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrowserTabBindingFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BrowserTabBindingFactory(ComponentActivity componentActivity) {
        // The 0 passed up is the number of arguments invoke takes.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated without a parent; the activity attaches it later through setContentView.
        View view = layoutInflater.inflate(R.layout.activity_tab_list, null, false);

        // Resolve every required child view; the id of the first missing one is reported
        int id = R.id.iv_back;
        // id is advanced before each lookup, so if iv_clear is missing, id still holds
        // R.id.iv_clear when the chain falls through and that resource name goes into the message.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_clear);
            if (ivClear != null) {
                id = R.id.ll_add;
                LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_add);
                if (llAdd != null) {
                    id = R.id.rv_tab;
                    RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tab);
                    if (rvTab != null) {
                        return new TabListBinding((RelativeLayout) view, ivBack, ivClear, llAdd, rvTab);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A missing view stops construction with a NullPointerException naming it, so a binding is
        // never returned with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
