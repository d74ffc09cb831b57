package kotlin.jvm.internal;

import X.ChildList;
import X.ChildListHolder;
import X.ChildPlacer;
import X.LayoutContext;
import X.LayoutNodeConfig;
import X.LayoutNodeFactory;
import X.LayoutNodeOptions;
import X.LayoutNodeResult;
import X.LayoutNodeState;
import X.PlaceableChild;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda that places layout children during the layout pass.
 * Branch 0: placeChildren — iterates over children with their computed offsets and places them using ChildPlacer.
 * Branch 1: updateNodeState — recomputes the node if a config is present and the state needs an update.
 */
public class ChildPlacementLambda extends Lambda implements Function1 {
    /**
     * The four Object fields change type with the branch. In branch 0 they are ChildListHolder,
     * ChildPlacer, int[] and MeasureScope. In branch 1 they are LayoutNodeConfig, LayoutNodeState,
     * LayoutNodeOptions and LayoutContext.
     */
    public final int branch;
    public Object holder;
    public Object placer;
    public Object offsets;
    public Object measureScope;

    public ChildPlacementLambda(Object holder, Object placer, Object offsets, Object measureScope, int branch) {
        super(1);
        this.branch = branch;
        this.holder = holder;
        this.placer = placer;
        this.offsets = offsets;
        this.measureScope = measureScope;
    }

    /**
     * Places all measured children at their final computed positions.
     * For each child in the list, calls placer.place(scope, child, x, layoutDirection).
     */
    public static final Object placeChildren(ChildPlacementLambda self, Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        ChildList childList = ((ChildListHolder) self.holder).children;
        ChildPlacer childPlacer = (ChildPlacer) self.placer;
        int[] offsetData = (int[]) self.offsets;
        MeasureScope measureContext = (MeasureScope) self.measureScope;

        int childCount = childList.size;
        // The do-while runs its body before testing, so this guard keeps an empty list from
        // reading children[0].
        if (childCount > 0) {
            Object[] children = childList.content;
            int index = 0;
            do {
                PlaceableChild child = (PlaceableChild) children[index];
                // offsetData must hold at least childCount entries. Entry i is the x position of
                // child i.
                int x = offsetData[index];
                childPlacer.place(placementScope, child, x, measureContext.getLayoutDirection());
            } while (++index < childCount);
        }
        return Unit.INSTANCE;
    }

    /**
     * Updates the layout node state if it needs an update.
     * If a config is available and the state needs an update, recomputes the node from the config.
     * Returns a new LayoutNodeResult in all cases.
     */
    public static final Object updateNodeState(ChildPlacementLambda self, Object currentNode) {
        LayoutNodeConfig holder = (LayoutNodeConfig) self.holder;
        // A null config skips the update without consulting needsUpdate.
        if (holder != null && ((LayoutNodeState) self.placer).needsUpdate()) {
            LayoutNodeState state = (LayoutNodeState) self.placer;
            state.node = LayoutNodeFactory.create(
                    (LayoutNodeConfig) self.holder,
                    (LayoutNodeOptions) self.offsets,
                    state.source,
                    (LayoutContext) self.measureScope,
                    state.primaryOption,
                    state.secondaryOption
            );
        }
        // A new result is returned whether or not the node was recomputed. The argument is never
        // read.
        return new LayoutNodeResult();
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 0:
                return placeChildren(this, arg);
            case 1:
                return updateNodeState(this, arg);
            default:
                return null;
        }
    }
}
