/*
 * Detail feed panel for school feeds, with its loading state disabled. When the feed is empty, it
 * may open the school-life route for the school, then logs a fallback event and finishes the
 * activity with transition extras. A video event of type 63 triggers a new page request with the
 * panel's current feed parameters.
 */
package com.ss.android.ugc.aweme.detail.panel;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

public class SchoolFeedPanel extends DetailFragmentPanel {
  @Override
  public final boolean isLoadingEnabled() {
    return false;
  }

  @Override
  public final void showLoadEmpty() {
    Activity activity = getActivity();
    if (activity != null) {
      // The school-life route opens only when schoolId is not the literal "school_daily". The
      // fallback event and finish() happen in both cases, and nothing happens when there is no
      // activity.
      if (!"school_daily".equals(getFeedParamP().schoolId)) {
        SmartRoute buildRoute = SmartRouter.buildRoute(activity, "//schoollife");
        buildRoute.withParam("school_id", getFeedParamP().schoolId);
        buildRoute.withParam("enter_from", "school_daily");
        buildRoute.open();
      }
      EventMapBuilder newBuilder = EventMapBuilder.newBuilder();
      newBuilder.appendParam("school_id", getFeedParamP().schoolId);
      MobClickHelper.onEventV3("school_daily_inner_empty_fallback", newBuilder.builder());
      Intent intent = activity.getIntent();
      if (intent != null) {
        intent.putExtra("override_transition", true);
        intent.putExtra("override_enter_transition", 2130772436);
        intent.putExtra("override_exit_transition", 2130772437);
      }
      getActivity().finish();
    }
  }

  public SchoolFeedPanel(FeedParam feedParam) {
    super(feedParam);
  }

  @Override
  public final void onVideoEvent(VideoEvent videoEvent) {
    super.onVideoEvent(videoEvent);
    // The base handling runs first. The request then reuses the panel's own feed param and its
    // video type, with false as the last argument.
    if (videoEvent.type == 63) {
      this.pageOperator.request(1, this.feedParam, this.feedParam.videoType, false);
    }
  }
}
