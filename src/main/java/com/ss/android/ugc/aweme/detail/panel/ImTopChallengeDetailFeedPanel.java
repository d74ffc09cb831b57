/*
 * Detail feed panel that shows its loading state as soon as it is initialised. When the feed comes
 * back empty, it shows a negative toast, sets transition extras and leaves the page. It forces a
 * dark style on its status view. getStatusView applies a colour-mode change once per panel, and
 * showLoadError depends on this by requesting the view with creation enabled.
 */
package com.ss.android.ugc.aweme.detail.panel;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ImTopChallengeDetailFeedPanel extends DetailFragmentPanel {
  /**
   * Set after the first non-null status view receives onColorModeChange(0), so later lookups skip
   * that call.
   */
  public boolean colorModeApplied;

  @Override
  public final void initPanel() {
    super.initPanel();
    showLoading();
  }

  @Override
  public final void showLoadEmpty() {
    Activity activity = getActivity();
    if (activity != null) {
      DmtToast.makeNegativeToast(activity.getApplicationContext(), "收藏的话题暂无更新", 1).show();
      // The transition extras are written onto the activity's own intent just before finish().
      // Without an intent, the activity still finishes.
      Intent intent = activity.getIntent();
      if (intent != null) {
        intent.putExtra("override_transition", true);
        intent.putExtra("override_enter_transition", 2130772436);
        intent.putExtra("override_exit_transition", 2130772437);
      }
      getActivity().finish();
    }
  }

  public ImTopChallengeDetailFeedPanel(FeedParam feedParam) {
    super(feedParam);
    CheckNpeV2.throwNpe1(feedParam, 0);
  }

  @Override
  public final void showLoadError(Exception exc) {
    // Passing true lets the status view be created if needed, so the dark theme is set before the
    // base class shows the error.
    DmtStatusView statusView = getStatusView(true);
    if (statusView != null) {
      statusView.setForceDarkTheme(Boolean.TRUE);
    }
    super.showLoadError(exc);
  }

  @Override
  public final DmtStatusView getStatusView(boolean create) {
    DmtStatusView statusView = super.getStatusView(create);
    if (statusView != null) {
      if (!this.colorModeApplied) {
        statusView.onColorModeChange(0);
        this.colorModeApplied = true;
      }
      return statusView;
    }
    return null;
  }
}
