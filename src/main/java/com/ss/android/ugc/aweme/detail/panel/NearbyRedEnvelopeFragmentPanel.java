/*
 * Detail panel that looks up an envelope view and its footer once its view is created. It pushes
 * the envelope below the status bar, and makes both views visible once a refresh result arrives.
 */
package com.ss.android.ugc.aweme.detail.panel;

import shared.ViewUtils2;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.detail.ui.StatusBarUtil;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

public final class NearbyRedEnvelopeFragmentPanel extends DetailFragmentPanel {
  public View envelopeFooterView;
  public View envelopeView;

  @Override
  public final void onViewCreated(View view) {
    ViewGroup.LayoutParams layoutParams;
    super.onViewCreated(view);
    // With no root view, both fields stay null and the later visibility call receives nulls.
    this.envelopeView = view != null ? ViewUtils2.findViewById(R.id.f5u, view) : null;
    this.envelopeFooterView = view != null ? ViewUtils2.findViewById(R.id.f5t, view) : null;
    View envelope = this.envelopeView;
    if (envelope != null) {
      layoutParams = envelope.getLayoutParams();
    } else {
      layoutParams = null;
    }
    // Only margin-capable layout params get the offset, which is the status bar height plus
    // getDp(10). Any other params leave the envelope where it is.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      if (marginLayoutParams != null) {
        // Keep the envelope below the status bar
        marginLayoutParams.topMargin =
            StatusBarUtil.getStatusBarHeight() + DimensUtilKt.getDp(10.0f);
      }
    }
  }

  @Override
  public final void onRefreshResult(List<Object> list, boolean hasMore) {
    super.onRefreshResult(list, hasMore);
    // The envelope and footer are shown only after the base class has handled the refreshed list.
    ViewUtils.setVisibility(true, this.envelopeView, this.envelopeFooterView);
  }
}
