/*
 * Reports size changes of page containers as Dito events. A lazily built map from container views
 * to type names, made by ContainerMapInitializer, decides which views are watched. onStateAttached
 * adds this plugin as a layout listener to each of them, and onStateDetached removes it. When a
 * watched view's width or height changes during layout, the sizes are logged in pixels and
 * dispatched in dp through the view model's event center.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.DitoLifeCycleContext;
import X.ContainerMapInitializer;
import X.DitoEventBuilder;
import X.DitoLogger;

import android.view.View;

import com.bytedance.ies.ugc.aweme.dito.utils.DimensUtilKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DitoContainerSizeChangePlugin extends AbsDitoLifeCyclePlugin implements View.OnLayoutChangeListener {
    /**
     * Lazy, so the map is built on first access, either the first attach or the first layout
     * callback, rather than in the constructor.
     */
    public final Lazy<Map<View, String>> containerTypeMap;

    public DitoContainerSizeChangePlugin() {
        containerTypeMap = LazyKt.lazy(new ContainerMapInitializer(this));
    }

    @Override
    public final void onLayoutChange(
            final View view,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom) {
        // Views not in the map, or mapped to null, are ignored.
        final String containerType = this.containerTypeMap.getValue().get(view);
        if (containerType != null) {
            final int oldWidth = oldRight - oldLeft;
            final int oldHeight = oldBottom - oldTop;
            final int newWidth = right - left;
            final int newHeight = bottom - top;
            // Only size counts. A move from left 0, right 1080 to left 10, right 1090 keeps the
            // width at 1080 and sends nothing. A change to right 720 gives width 720 and sends an
            // event even though the height is unchanged.
            if (newWidth != oldWidth || newHeight != oldHeight) {
                DitoLogger.INSTANCE.info(StringBuilderCache.release(StringBuilderCache.get().append("containerType:")
                        .append(containerType).append(",oldWidth:").append(oldWidth).append(",newWidth:")
                        .append(newWidth).append(",oldHeight:").append(oldHeight).append(",newHeight:")
                        .append(newHeight)), "DitoContainerSizeChangePlugin");
                this.requireViewModel().getEventCenter()
                        .dispatchEvent(DitoEventBuilder.create("dito_ak_container_size_did_change",
                        MapsKt.mutableMapOf(TuplesKt.to("container_type", containerType),
                        TuplesKt.to("previous_width", DimensUtilKt.pxToDp(oldWidth)),
                        TuplesKt.to("new_width", DimensUtilKt.pxToDp(newWidth)),
                        TuplesKt.to("previous_height", DimensUtilKt.pxToDp(oldHeight)),
                        TuplesKt.to("new_height", DimensUtilKt.pxToDp(newHeight)))));
            }
        }
    }

    @Override
    public final void onStateAttached(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
        for (final View next : this.containerTypeMap.getValue().keySet()) {
            // Null keys are skipped; onStateDetached walks the same map to remove the listener.
            if (next != null) {
                next.addOnLayoutChangeListener((View.OnLayoutChangeListener)this);
            }
        }
    }

    @Override
    public final void onStateDetached(final DitoLifeCycleContext ditoLifeCycleContext) {
        CheckNpeV2.throwNpe1(ditoLifeCycleContext, 0);
        for (final View next : this.containerTypeMap.getValue().keySet()) {
            if (next != null) {
                next.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
            }
        }
    }
}
