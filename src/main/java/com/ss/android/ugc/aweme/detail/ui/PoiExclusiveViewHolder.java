/*
 * Base for video view holders that always report themselves as POI-exclusive. Subclasses supply a
 * placeholder view, which is the only view clean mode touches when there is no item.
 */
package com.ss.android.ugc.aweme.detail.ui;

import android.view.View;

import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class PoiExclusiveViewHolder extends VideoViewHolder {
  @Override
  public final boolean isPoiExclusive() {
    return true;
  }

  /**
   * Without an item, only the placeholder is hidden, if there is one. Otherwise clean mode is
   * turned on and the widget container is hidden too.
   */
  @Override
  public void applyCleanMode() {
    if (getAweme() == null) {
      View placeholderView = getPlaceholderView();
      if (placeholderView != null) {
        placeholderView.setVisibility(View.GONE);
        return;
      }
      return;
    }
    openCleanMode(true);
    View widgetContainer = getWidgetContainer();
    if (widgetContainer != null) {
      widgetContainer.setVisibility(View.GONE);
    }
  }

  public PoiExclusiveViewHolder(VideoViewHolderProducerParams videoViewHolderProducerParams) {
    super(videoViewHolderProducerParams);
    CheckNpeV2.throwNpe1(videoViewHolderProducerParams, 0);
  }

  public abstract View getPlaceholderView();
}
