/*
 * Static fallbacks for ILoadConfig methods, taking the config as _this: never async, never high
 * priority, no lazy action.
 */
package com.bytedance.android.live.core.tetris.componentx.descriptor;

import com.bytedance.android.live.core.tetris.layer.LayerContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function0;

public final class ILoadConfigDefaults<T extends LayerContext> {
  public static boolean isAsync(ILoadConfig _this, LayerContext layerContext) {
    // The context still goes to CheckNpeV2.throwNpe1 before the fixed false result.
    CheckNpeV2.throwNpe1(layerContext, 0);
    return false;
  }

  public static boolean isHighPriorityAsyncLoad(ILoadConfig _this) {

    return false;
  }

  public static Function0 lazyLoadAction(ILoadConfig _this) {

    return null;
  }
}
