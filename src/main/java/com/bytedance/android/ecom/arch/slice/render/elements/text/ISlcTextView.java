/*
 * The contract a text view exposes to the rendering layer. It covers its view manager, cached font
 * family, style, weight and size as untyped objects, a Fresco controller builder for inline
 * images, bounds lookup by image key, and hooks to add and draw child views.
 */
package com.bytedance.android.ecom.arch.slice.render.elements.text;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewManager;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

public interface ISlcTextView {
  BaseSlcViewManager<?> getViewManager();

  void updateTextDecorationFlag(boolean markDeleteLine);

  void addView(View additionalView);

  Object getFontFamilyCache();

  Object getFontStyleCache();

  Object getFontWeightCache();

  Object getFontSizeCache();

  PipelineDraweeControllerBuilder getDraweeControllerBuilder();

  Rect getInlineImageBounds(String imageKey);

  boolean drawChild(Canvas canvas, View child);
}
