package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.SettingBinding;

import com.ixtedex.yvplayer.R;

import ui.compat.d_2;

import re.a_2;

import se.i_2;

/**
 * Inflates activity_setting and throws as soon as a required view id is missing.
 */
public final class SettingBindingFactory extends i_2 implements a_2<SettingBinding> {
  private final d_2 activity;

  public SettingBindingFactory(d_2 compatActivity) {
    super(0);
    this.activity = compatActivity;
  }

  @Override
  public final SettingBinding l() {
    LayoutInflater layoutInflater = this.activity.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    // Null parent with attachToRoot false returns the view unattached, for setContentView to add.
    View viewInflate = layoutInflater.inflate(R.layout.activity_setting, null, false);
    // i6 always holds the id being looked up, so the exception below names the first missing view.
    int i6 = R.id.back;
    ImageView imageView = (ImageView) d1.a_2.i(R.id.back, viewInflate);
    if (imageView != null) {
      i6 = R.id.icon;
      AppCompatImageView appCompatImageView = (AppCompatImageView) d1.a_2.i(R.id.icon, viewInflate);
      if (appCompatImageView != null) {
        // The layout root must be a RelativeLayout or this cast throws.
        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
        i6 = R.id.privacy;
        RelativeLayout relativeLayout2 = (RelativeLayout) d1.a_2.i(R.id.privacy, viewInflate);
        if (relativeLayout2 != null) {
          i6 = R.id.rate;
          RelativeLayout relativeLayout3 = (RelativeLayout) d1.a_2.i(R.id.rate, viewInflate);
          if (relativeLayout3 != null) {
            i6 = R.id.rl_setting;
            RelativeLayout relativeLayout4 = (RelativeLayout) d1.a_2.i(R.id.rl_setting, viewInflate);
            if (relativeLayout4 != null) {
              i6 = R.id.share;
              RelativeLayout relativeLayout5 = (RelativeLayout) d1.a_2.i(R.id.share, viewInflate);
              if (relativeLayout5 != null) {
                i6 = R.id.version;
                AppCompatTextView appCompatTextView = (AppCompatTextView) d1.a_2.i(R.id.version, viewInflate);
                if (appCompatTextView != null) {
                  return new SettingBinding(relativeLayout, imageView, relativeLayout2, relativeLayout3, relativeLayout5, appCompatTextView);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. a missing R.id.rate gives "Missing required
    // view with ID: " followed by that id's resource name.
    String resourceName = viewInflate.getResources().getResourceName(i6);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
