/*
 * Static fallbacks for WidgetMetaInfo methods, taking the descriptor as _this: the type is WIDGET,
 * no factory or widget is produced, and both loading flags are false.
 */
package com.bytedance.android.live.core.tetris.componentx.descriptor;

import com.bytedance.android.live.core.tetris.layer.LayerContext;
import com.bytedance.android.live.core.tetris.layer.initialization.WidgetFactory;
import com.bytedance.ies.sdk.widgets.Widget;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class WidgetMetaInfoDefaults<T extends LayerContext> {
  public static ComponentType componentType(WidgetMetaInfo _this) {
    return ComponentType.WIDGET;
  }

  public static WidgetFactory widgetFactory(WidgetMetaInfo _this) {
    return null;
  }

  /**
   * Each method that takes a layer context passes it to CheckNpeV2.throwNpe1 before returning its
   * fixed result.
   */
  public static Widget createWidget(WidgetMetaInfo _this, LayerContext layerContext) {
    CheckNpeV2.throwNpe1(layerContext, 0);
    return null;
  }

  public static boolean isAsync(WidgetMetaInfo _this, LayerContext layerContext) {
    CheckNpeV2.throwNpe1(layerContext, 0);

    return false;
  }

  public static boolean isHighPriorityAsyncLoad(WidgetMetaInfo _this, LayerContext layerContext) {
    CheckNpeV2.throwNpe1(layerContext, 0);

    return false;
  }
}
