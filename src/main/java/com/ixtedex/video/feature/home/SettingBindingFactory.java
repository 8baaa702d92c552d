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

/**
 * Inflates activity_setting and throws as soon as a required view id is missing.
 */
public final class SettingBindingFactory extends Lambda<SettingBinding> implements Function0<SettingBinding> {
  private final AppCompatActivity activity;

  public SettingBindingFactory(AppCompatActivity compatActivity) {
    super(0);
    this.activity = compatActivity;
  }

  @Override
  public final SettingBinding invoke() {
    LayoutInflater layoutInflater = this.activity.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    // Null parent with attachToRoot false returns the view unattached, for setContentView to add.
    View viewInflate = layoutInflater.inflate(R.layout.activity_setting, null, false);
    // missingId always holds the id being looked up, so the exception below names the first
    // missing view.
    int missingId = R.id.back;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
    if (imageView != null) {
      missingId = R.id.icon;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.icon);
      if (appCompatImageView != null) {
        // The layout root must be a RelativeLayout or this cast throws.
        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
        missingId = R.id.privacy;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.privacy);
        if (relativeLayout2 != null) {
          missingId = R.id.rate;
          RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rate);
          if (relativeLayout3 != null) {
            missingId = R.id.rl_setting;
            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_setting);
            if (relativeLayout4 != null) {
              missingId = R.id.share;
              RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.share);
              if (relativeLayout5 != null) {
                missingId = R.id.version;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.version);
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
    String resourceName = viewInflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
