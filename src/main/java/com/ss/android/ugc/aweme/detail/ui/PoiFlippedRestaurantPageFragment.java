/*
 * Detail page fragment that uses a PoiFlippedRestaurantFeedPanel as its feed panel and inflates a
 * fixed layout of its own for its view. Each createFeedPanel call builds a new panel.
 */
package com.ss.android.ugc.aweme.detail.ui;

import shared.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiFlippedRestaurantFeedPanel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiFlippedRestaurantPageFragment extends DetailPageFragment {
  @Override
  public final DetailFragmentPanel createFeedPanel() {
    return new PoiFlippedRestaurantFeedPanel();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    CheckNpeV2.throwNpe1(layoutInflater, 0);
    return ViewUtils2.inflate(2131560355, layoutInflater, viewGroup, false);
  }
}
