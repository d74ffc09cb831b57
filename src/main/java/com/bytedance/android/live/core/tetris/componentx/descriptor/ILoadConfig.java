/*
 * Decides per layer context whether a component loads and whether it loads asynchronously, plus a
 * priority flag and an optional lazy load action.
 */
package com.bytedance.android.live.core.tetris.componentx.descriptor;

import com.bytedance.android.live.core.tetris.layer.LayerContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ILoadConfig<T extends LayerContext> {
  boolean isAsync(T layerContext);

  boolean isHighPriorityAsyncLoad();

  Function0<Unit> lazyLoadAction();

  boolean needLoad(T layerContext);
}
