/*
 * Describes a widget component: its type, its factory and widget class, how to create a widget for
 * a layer context, and its async and priority loading flags.
 */
package com.bytedance.android.live.core.tetris.componentx.descriptor;

import com.bytedance.android.live.core.tetris.layer.LayerContext;
import com.bytedance.android.live.core.tetris.layer.initialization.WidgetFactory;
import com.bytedance.ies.sdk.widgets.Widget;

public interface WidgetMetaInfo<T extends LayerContext> extends IMetaInfo<T> {

  @Override
  ComponentType componentType();

  WidgetFactory<? extends LayerContext> widgetFactory();

  Widget createWidget(T layerContext);

  Class<? extends Widget> getWidgetClass();

  boolean isAsync(T layerContext);

  boolean isHighPriorityAsyncLoad(T layerContext);
}
