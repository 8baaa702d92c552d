/*
 * Inflates the settings layout and builds a SettingBinding from it, serving as the lazy
 * initializer in SettingActivity. Each required child view is looked up in turn. The first one not
 * found stops the chain and becomes a NullPointerException that names that view's resource. The
 * inflated root is cast to RelativeLayout and becomes the binding's root.
 */
package com.ixtedex.video.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import binding.SettingBinding;

import com.ixtedex.yvplayer.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingBindingFactory extends Lambda<SettingBinding> implements Function0<SettingBinding> {
  private final AppCompatActivity activity;

  public SettingBindingFactory(AppCompatActivity activity) {
    // Arity 0, because invoke takes no arguments.
    super(0);
    this.activity = activity;
  }

  @Override
  public final SettingBinding invoke() {
    LayoutInflater layoutInflater = this.activity.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    // With a null parent and attachToRoot false, the root comes back detached; SettingActivity
    // attaches it through setContentView.
    View root = layoutInflater.inflate(R.layout.activity_setting, null, false);
    // missingId always holds the id being looked up, so the exception below names the first
    // missing view.
    int missingId = R.id.back;
    ImageView backView = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
    if (backView != null) {
      missingId = R.id.icon;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon);
      if (iconView != null) {
        // The cast requires the layout's root to be a RelativeLayout, and it is reached only after
        // back and icon are found.
        RelativeLayout rootLayout = (RelativeLayout) root;
        missingId = R.id.privacy;
        RelativeLayout privacyView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.privacy);
        if (privacyView != null) {
          missingId = R.id.rate;
          RelativeLayout rateView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rate);
          if (rateView != null) {
            missingId = R.id.rl_setting;
            // icon and rl_setting must be present for the binding to be built, even though neither
            // is passed to SettingBinding.
            RelativeLayout settingRow = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_setting);
            if (settingRow != null) {
              missingId = R.id.share;
              RelativeLayout shareView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.share);
              if (shareView != null) {
                missingId = R.id.version;
                AppCompatTextView versionView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.version);
                if (versionView != null) {
                  return new SettingBinding(rootLayout, backView, privacyView, rateView, shareView, versionView);
                }
              }
            }
          }
        }
      }
    }
    // Example: if back and icon exist but privacy does not, missingId is R.id.privacy here and the
    // message ends with that view's full resource name.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
