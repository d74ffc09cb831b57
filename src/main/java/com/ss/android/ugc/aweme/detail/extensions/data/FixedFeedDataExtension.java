/*
 * Detail feed data source whose items are injected up front and never change. Every paging,
 * refresh and loading query reports false, and the load, load-more and refresh methods do nothing.
 */
package com.ss.android.ugc.aweme.detail.extensions.data;

import com.ss.android.ugc.aweme.detail.operators.IDetailPageOperatorView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class FixedFeedDataExtension extends
    DetailFeedDataExtension<FeedParam, List<? extends Aweme>> {
  @Override
  public final boolean hasLatest() {
    return false;
  }

  @Override
  public final boolean hasMore() {
    return false;
  }

  @Override
  public final boolean isLoadingLatest() {
    return false;
  }

  @Override
  public final boolean isLoadingMore() {
    return false;
  }

  @Override
  public final boolean isRefreshing() {
    return false;
  }

  @Override
  public final void loadLatest() {
  }

  @Override
  public final void loadMore() {
  }

  @Override
  public final void refresh() {
  }

  /**
   * Returns the injected data cast to an Aweme list, without checking the element type.
   */
  @Override
  public final List<Aweme> initData() {
    return (List) getInjectData();
  }

  /**
   * Base initialisation always runs. The call then succeeds only when data was injected, so a null
   * injection returns false.
   */
  @Override
  public final boolean onInit(IDetailPageOperatorView iDetailPageOperatorView) {
    CheckNpeV2.throwNpe1(iDetailPageOperatorView, 0);
    super.onInit(iDetailPageOperatorView);
    return getInjectData() != null;
  }
}
