/*
 * Tetris whose view is an empty FrameLayout and whose view-created hook does nothing, with
 * lifecycle events passed to the base class.
 */
package com.bytedance.android.live.core.tetris.layer.core.tetris;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.core.tetris.layer.LayerContext;

public class ServiceTetris<T extends LayerContext> extends Tetris {

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    super.onStateChanged(owner, event);
  }

  @Override
  public final View createTetrisView(TetrisLayoutInflater inflater) {
    // The FrameLayout is built from the Android context held by the layer context.
    return new FrameLayout(getLayerContext().getContext());
  }

  @Override
  public final void onViewCreated() {

  }
}
