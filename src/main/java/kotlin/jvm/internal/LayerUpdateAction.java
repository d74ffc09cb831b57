/*
 * Defers a call on a NodeCoordinator until the stored lambda is invoked with no arguments. Each
 * invocation first measures the render scope for the frame's type through Measurer.measure. It
 * then passes that result, together with the stored frame, timestamp, layer, two flags and zIndex,
 * to one of two coordinator methods chosen by kind.
 */
package kotlin.jvm.internal;

import X.LayoutInfo2;
import X.Measurer;
import X.RenderLayer;
import X.RenderScope;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayerUpdateAction extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    public Object coordinator;
    public Object renderTarget;
    public Object frame;
    public long timestamp;
    public Object layer;
    public boolean hasPosition;
    public boolean forceRedraw;
    public float zIndex;

    /**
     * The measurement is redone on every invoke, so repeated calls use the render scope's state at
     * call time, not at construction.
     */
    public static final Object invokeFirst(LayerUpdateAction self) {
        ((NodeCoordinator) self.coordinator).LJJLIIIIJ(
                Measurer.measure((RenderScope) self.renderTarget, ((LayoutInfo2) self.frame).getType()),
                (LayoutInfo2) self.frame,
                self.timestamp,
                (RenderLayer) self.layer,
                self.hasPosition,
                self.forceRedraw,
                self.zIndex
        );
        return Unit.INSTANCE;
    }

    /**
     * Identical to invokeFirst except that LJJZZI receives the arguments.
     */
    public static final Object invokeSecond(LayerUpdateAction self) {
        ((NodeCoordinator) self.coordinator).LJJZZI(
                Measurer.measure((RenderScope) self.renderTarget, ((LayoutInfo2) self.frame).getType()),
                (LayoutInfo2) self.frame,
                self.timestamp,
                (RenderLayer) self.layer,
                self.hasPosition,
                self.forceRedraw,
                self.zIndex
        );
        return Unit.INSTANCE;
    }

    public LayerUpdateAction(
            NodeCoordinator coordinator,
            RenderScope renderScope,
            LayoutInfo2 frame,
            long timestamp,
            RenderLayer layer,
            boolean hasPosition,
            boolean forceRedraw,
            float zIndex,
            int kind)
    {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.coordinator = coordinator;
        this.renderTarget = renderScope;
        this.frame = frame;
        this.timestamp = timestamp;
        this.layer = layer;
        this.hasPosition = hasPosition;
        this.forceRedraw = forceRedraw;
        this.zIndex = zIndex;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invokeFirst(this);
            case 1: return invokeSecond(this);
            // Any kind other than 0 or 1 returns null without calling the coordinator.
            default: return null;
        }
    }
}
