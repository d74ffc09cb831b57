/*
 * A ViewGroup that measures with the stock View rules and leaves layout empty.
 */
package com.bytedance.android.ecom.arch.slice.render.elements.scroll;

import android.content.Context;
import android.view.ViewGroup;

public final class SlcScrollContentView extends ViewGroup {
  public SlcScrollContentView(Context context) {
    // Passes null attributes and style 0, and there is no (Context, AttributeSet) constructor, so
    // this view can only be created from code.
    super(context, null, 0);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * The empty body means this container gives its children no layout pass.
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }
}
