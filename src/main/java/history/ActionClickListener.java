/*
 * Routes a click to one of two actions chosen by kind. Kind 0 toggles selection mode on a
 * HistoryFragment target; any other value treats target as a VideoActionMenu that shares its
 * video, logs the share event and dismisses.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import analytics.Analytics;

import app.analytics.AppUtils;

import com.ixtedex.video.feature.video.VideoActionMenu;



public final class ActionClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick; target's runtime type must match it or the cast throws
   * ClassCastException.
   */
  public final int kind;

  public final Object target;

  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        HistoryFragment historyFragment = (HistoryFragment) this.target;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.toggleSelectionMode();
        return;
      }
      default: {
        VideoActionMenu videoActionMenu = (VideoActionMenu) this.target;
        Intrinsics.checkNotNullParameter(videoActionMenu, "this$0");
        // Sharing happens only when video is set. The analytics event and the dismiss run
        // either way.
        if (videoActionMenu.video != null) {
          videoActionMenu.viewModel.getClass();
          AppUtils.share(videoActionMenu.activity, videoActionMenu.video);
        }
        Analytics.logEvent(null, "video_click_share");
        videoActionMenu.dismiss();
        return;
      }
    }
  }
}
