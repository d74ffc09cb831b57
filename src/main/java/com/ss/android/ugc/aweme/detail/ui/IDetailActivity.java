/*
 * Contract for a detail-page activity. It exposes the activity's container layout, its fragment
 * panel and its page type, and lets callers replace its feed parameter.
 */
package com.ss.android.ugc.aweme.detail.ui;

import shared.DetailActivityHubble;
import shared.DetailPageHost;

import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.feed.panel.FragmentPanel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

public interface IDetailActivity extends DetailPageHost, DetailActivityHubble {
  FrameLayout getContainerView();

  FragmentPanel getFragmentPanel();

  String getPageType();

  void setFeedParam(FeedParam feedParam);
}
