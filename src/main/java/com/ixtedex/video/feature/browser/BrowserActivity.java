/*
 * Hosts browser tabs as fragments in a ViewPager2 and opens a new tab whenever the launching
 * intent or a later one carries an http or https URL in its "url" extra. onCreate inflates the
 * layout through the lazy binding, installs a TabPagerAdapter and disables swiping. Both intent
 * paths then call openNewTab, which appends a BrowserTabFragment, selects it and publishes the tab
 * count to the view model. openNewTab needs tabPagerAdapter and viewModel assigned first and
 * throws otherwise.
 */
package com.ixtedex.video.feature.browser;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import ui.binding.PagerBinding;

import app.browser.BrowserActivityBase;
import app.browser.BrowserViewModel;

import com.ixtedex.yvplayer.R;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.browser.tabs.BrowserTabFragment;
import app.browser.tabs.TabPagerAdapter;

public final class BrowserActivity extends BrowserActivityBase {
    public BrowserViewModel viewModel;
    /**
     * The layout is inflated on the first getValue and cached for later calls. NONE mode does no
     * locking, and here the binding is read only from the activity's lifecycle callbacks and
     * openNewTab.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public PagerBinding invoke() {
            LayoutInflater layoutInflater = BrowserActivity.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            // Inflated without a parent; the root becomes the activity's content view in onCreate.
            View inflate = layoutInflater.inflate(R.layout.browser_activity, null, false);
            int i = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
            if (viewPager2 != null) {
                return new PagerBinding((ConstraintLayout) inflate, viewPager2);
            }
            // Thrown when the inflated layout has no viewPager child.
            String prefix = "Missing required view with ID: ";
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException(prefix.concat(resourceName));
        }
    });
    public TabPagerAdapter tabPagerAdapter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set and tabPagerAdapter assigned before openNewTab runs below,
        // because openNewTab reads both.
        setContentView(((PagerBinding) binding.getValue()).root);

        PagerBinding pagerBinding = (PagerBinding) binding.getValue();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        this.tabPagerAdapter = tabPagerAdapter;
        pagerBinding.viewPager.setAdapter(tabPagerAdapter);
        // With swiping turned off, tabs change only through setCurrentItem calls such as the one
        // in openNewTab.
        pagerBinding.viewPager.setUserInputEnabled(false);

        final Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            if (url == null) {
                url = "";
            }
            if (URLUtil.isNetworkUrl(url)) {
                openNewTab(url);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        // Same handling as onCreate for intents delivered to the running activity. Each valid URL
        // adds another tab and does not replace one.
        super.onNewIntent(intent);
        if (intent != null) {
            String url = intent.getStringExtra("url");
            if (url == null) {
                url = "";
            }
            if (URLUtil.isNetworkUrl(url)) {
                openNewTab(url);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnimationUtils.loadAnimation(this, R.anim.fade_in);
        AnimationUtils.loadAnimation(this, R.anim.fade_out);
    }

    public final void openNewTab(final String url) {
        Analytics.logEvent(null, "openNewTab");
        TabPagerAdapter tabPagerAdapter = this.tabPagerAdapter;
        if (tabPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabPagerAdapter");
            throw null;
        }
        ArrayList list = tabPagerAdapter.fragments;
        // Touches the fragment's companion object before creating the tab
        BrowserTabFragment.companion.getClass();
        BrowserTabFragment browserTabFragment = new BrowserTabFragment();
        Bundle bundle = new Bundle();
        // The URL reaches the fragment only through this argument key.
        bundle.putString("arg_url", url);
        browserTabFragment.setArguments(bundle);
        list.add(browserTabFragment);
        // Position of the fragment just appended. For example, with 2 existing tabs the new one is
        // at position 2.
        tabPagerAdapter.notifyItemInserted(tabPagerAdapter.fragments.size() - 1);
        final ViewPager2 viewPager = ((PagerBinding) binding.getValue()).viewPager;
        final TabPagerAdapter tabPagerAdapter2 = this.tabPagerAdapter;
        if (tabPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabPagerAdapter");
            throw null;
        }
        final int newTabIndex = tabPagerAdapter2.getItemCount() - 1;
        // ViewPager2 refuses page changes during a fake drag, and this check raises the same error
        // before selecting.
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // false jumps straight to the new tab without a smooth scroll. Continuing the example,
        // item 2 is selected and selectedCount becomes 3.
        viewPager.setCurrentItem(newTabIndex, false);
        final BrowserViewModel browserViewModel = this.viewModel;
        if (browserViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final TabPagerAdapter tabPagerAdapter3 = this.tabPagerAdapter;
        if (tabPagerAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabPagerAdapter");
            throw null;
        }
        final int tabCount = tabPagerAdapter3.getItemCount();
        // Publishes the total tab count, not the selected index, through the view model's
        // selectedCount.
        browserViewModel.selectedCount.setValue(tabCount);
    }
}
