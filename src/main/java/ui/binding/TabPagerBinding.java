/*
 * Holds a container frame, an overlay frame, a tab bar and a ViewPager supplied by the caller;
 * getRoot returns the container, and nothing here looks views up or checks them for null.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
  public final FrameLayout container;

  public final FrameLayout overlay;

  public final CommonTabLayout tabs;

  public final ViewPager pager;

  public TabPagerBinding(
      FrameLayout container,
      FrameLayout overlay,
      CommonTabLayout tabs,
      ViewPager pager) {
    this.container = container;
    this.overlay = overlay;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  public FrameLayout getRoot() {
    return container;
  }
}
