/*
 * A LinearLayout whose child drawing is routed through a round-corner helper. dispatchDraw passes
 * the canvas and a callback object built from this view and canvas, and callSuperDispatchDraw
 * gives static code a way to reach LinearLayout's own dispatchDraw.
 */
package com.bytedance.android.ecom.arch.slice.render.widget.roundcorner;

import internal.SuperDispatchDrawCallback;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import com.bytedance.android.ecom.arch.slice.render.util.SlcViewExtensionsKt;

/**
 * 支持圆角的LinearLayout
 */
public class SlcRoundLinearlayout extends LinearLayout {
  /**
   * Marked final, so subclasses cannot replace this routing.
   */
  @Override
  public final void dispatchDraw(Canvas canvas) {
    SlcViewExtensionsKt.drawWithRoundCorner(this, canvas, new SuperDispatchDrawCallback(this, canvas));
  }

  public static final void callSuperDispatchDraw(SlcRoundLinearlayout layout, Canvas canvas) {
    layout.superDispatchDraw(canvas);
  }

  protected SlcRoundLinearlayout() {
    super(null);
  }

  // Gives the static helper access to LinearLayout's own drawing.
  private void superDispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }
}
