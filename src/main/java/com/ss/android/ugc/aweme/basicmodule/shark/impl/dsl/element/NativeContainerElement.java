/*
 * A view element backed by a plain FrameLayout. After the base property handling, it makes the
 * view fill its parent's width and wrap its content's height. The creation and destroy overrides
 * only delegate to the base class.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ViewElement;

@kotlin.Deprecated(
   message = "双列动态元素，现在已不再使用"
)
public final class NativeContainerElement extends ViewElement {
   @Override
   public final View createViewInternal(Context context) {
      return new FrameLayout(context);
   }

   @Override
   public final void applyProperty(View view) {
      super.applyProperty(view);
      // The params are changed in place, so the view must already have layout params when this
      // runs.
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
      layoutParams.width = -1;
      layoutParams.height = -2;
   }

   @Override
   public final void onViewCreated(View view) {
      super.onViewCreated(view);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
