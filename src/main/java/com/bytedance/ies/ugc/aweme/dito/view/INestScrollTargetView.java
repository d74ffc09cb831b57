/*
 * Contract for a view that takes part in nested scrolling. It receives scroll callbacks with a
 * RecyclerView and state, exposes its target, container and items, answers state queries and can
 * be reset.
 */
package com.bytedance.ies.ugc.aweme.dito.view;

import shared.NestScrollInfo;
import shared.NestScrollItem;
import shared.NestScrollState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface INestScrollTargetView {
  void onNestScroll(RecyclerView recyclerView, NestScrollState state, int x);

  String getNodeTagWhenNestedScroll();

  NestScrollInfo getNestScrollInfo();

  View getNestedScrollTarget();

  List<NestScrollItem> getNestScrollItems();

  RecyclerView findRecyclerView(View child);

  boolean isNestScrollAttached();

  boolean isNestScrollable();

  boolean isNestScrolling();

  void resetNestScroll();

  boolean isNestScrollTargetVisible();

  boolean isNestScrollIdle();
  View getNestedContainerView();
}
