/*
 * Seven one-argument callbacks share this class. The constructor stores three captured objects and
 * a kind, and invoke passes each argument to the handler that kind selects. The three slots hold
 * different types for each kind, so every handler casts them itself. Kinds 0, 1 and 2 turn scroll,
 * layout and child-size events into lengths along one scroll axis and hand them to
 * VirtualListCallbacks. Kind 3 inserts a native child node, kind 4 applies global-state updates,
 * kind 5 collects element sizes, and kind 6 sizes an icon view and attaches it.
 */
package kotlin.jvm.internal;

import app.ChildIndexMapping;
import app.IconHostView;
import app.IconStyle;
import app.RxElementCompanion;
import app.UIUtils;
import app.ViewUtils2;
import app.VirtualListCallbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.rts.foundation.Int32;
import com.bytedance.rts.foundation.RTSArrayKt;
import com.bytedance.rts.foundation.RTSIntKt;
import com.branevan.relaxframework.AppTheme;
import com.branevan.relaxframework.LayoutEvent;
import com.branevan.relaxframework.NativeNodeType;
import com.branevan.relaxframework.NeedsChildrenLayoutInfoEvent;
import com.branevan.relaxframework.NeedsChildrenLayoutInfoEventDetail;
import com.branevan.relaxframework.RelaxFrameworkKt;
import com.branevan.relaxframework.RxElementImpl;
import com.branevan.relaxframework.ScrollOrientation;
import com.branevan.relaxframework.ScrollViewEventScroll;
import com.branevan.relaxframework.ViewportMetrics;
import com.branevan.relaxframework.VirtualListProps;
import com.branevan.runtime.gen.GlobalState;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS139S0300000_19 extends Lambda implements Function1 {
    /**
     * Selects the handler in invoke; any value outside 0 to 6 makes invoke return null.
     */
    public final int kind;
    /**
     * The type depends on kind: VirtualListCallbacks for 0 and 1, ScrollOrientation for 2,
     * NativeNodeType for 3, a Function1 for 4, the source RxElementImpl for 5 and IconHostView for
     * 6.
     */
    public Object owner;
    /**
     * The type depends on kind: ScrollOrientation for 0 and 1, VirtualListCallbacks for 2, the
     * parent RxElementImpl for 3, a theme Function0 for 4, the width list for 5 and IconStyle for
     * 6.
     */
    public Object orientation;
    /**
     * The type depends on kind: VirtualListProps for 0, a Function1 for 1 and 4, ChildIndexMapping
     * for 2, a Ref.IntRef for 3, the height list for 5 and RelativeLayout for 6.
     */
    public Object callback;

    public static final Object invoke$0(ALambdaS139S0300000_19 lambda, Object obj) {
        ScrollViewEventScroll scrollViewEventScroll = (ScrollViewEventScroll) obj;
        // Rejects a null event before any callback runs. A Horizontal orientation then reads
        // scrollLeft and any other orientation reads scrollTop, and the value passes through
        // convertLength before it reaches onScrollOffset.
        CheckNpeV2.throwNpe1(scrollViewEventScroll, 0);
        ((VirtualListCallbacks) lambda.owner).onScrollOffset.invoke(RelaxFrameworkKt.convertLength((ScrollOrientation) lambda.orientation == ScrollOrientation.Horizontal ? scrollViewEventScroll.getDetail().getScrollLeft() : scrollViewEventScroll.getDetail().getScrollTop()));
        VirtualListProps virtualListProps = (VirtualListProps) lambda.callback;
        Function1 function1 = virtualListProps.onScroll;
        // onScroll is optional; when it is absent, only the offset callback fires.
        if (function1 != null) {
            function1.invoke(scrollViewEventScroll);
        }
        return Unit.INSTANCE;
    }

    /**
     * Inserts the argument as a child of the captured parent at the index held in the shared
     * IntRef.
     */
    public static final Object invoke$3(ALambdaS139S0300000_19 lambda, Object obj) {
        RxElementImpl rxElementImpl = (RxElementImpl) obj;
        CheckNpeV2.throwNpe1(rxElementImpl, 0);
        NativeNodeType nativeNodeType = (NativeNodeType) lambda.owner;
        RxElementImpl parentElement = (RxElementImpl) lambda.orientation;
        // Fails at once if the parent is null, so no insert is attempted without a parent id.
        Intrinsics.checkNotNull(parentElement);
        int parentId = parentElement.nodeId;
        int childId = rxElementImpl.nodeId;
        // The index is read from the IntRef when this runs, not when the lambda was built, so
        // later writes to the ref take effect.
        int index = ((Ref.IntRef) lambda.callback).element;
        RxElementCompanion.insertChild(nativeNodeType, parentId, childId, index);
        return Unit.INSTANCE;
    }

    /**
     * Always sends a kind-11 updater to the first function; the second function is called only on
     * a theme mismatch.
     */
    public static final Object invoke$4(ALambdaS139S0300000_19 lambda, Object obj) {
        GlobalState globalState = (GlobalState) obj;
        CheckNpeV2.throwNpe1(globalState, 0);
        ((Function1) lambda.owner).invoke(new ALambdaS254S0100000_19(globalState, 11));
        // This parses as (theme == Dark) != nightMode. The kind-12 updater is sent only when the
        // theme is Dark while night mode is off, or not Dark while night mode is on.
        if (((Function0) lambda.orientation).invoke() == AppTheme.Dark != globalState.getNightMode()) {
            ((Function1) lambda.callback).invoke(new ALambdaS254S0100000_19(globalState, 12));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS139S0300000_19 lambda, Object obj) {
        double d;
        RxElementImpl rxElementImpl = (RxElementImpl) obj;
        CheckNpeV2.throwNpe1(rxElementImpl, 0);
        ViewportMetrics viewportMetrics = ((RxElementImpl) lambda.owner).renderContext.getViewportMetrics();
        // An unscaled viewport uses a divisor of 1, so sizes pass through unchanged; otherwise
        // sizes are divided by density. For example, a 300 by 150 frame at density 3.0 pushes
        // 100.0 and 50.0.
        if (viewportMetrics.unscaled) {
            d = 1.0d;
        } else {
            d = viewportMetrics.density;
        }
        // Width and height are pushed to separate lists in the same call, so the two lists stay
        // aligned by position.
        RTSArrayKt.push((ArrayList) lambda.orientation, rxElementImpl.layoutFrame.width / d);
        RTSArrayKt.push((ArrayList) lambda.callback, rxElementImpl.layoutFrame.height / d);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS139S0300000_19 lambda, Object obj) {
        LayoutEvent layoutEvent = (LayoutEvent) obj;
        // Rejects a null event. The viewport length on the scroll axis (width if Horizontal,
        // height otherwise) goes to onViewportSize, and then a kind-4 lambda holding the event and
        // orientation goes to the captured function.
        CheckNpeV2.throwNpe1(layoutEvent, 0);
        ((VirtualListCallbacks) lambda.owner).onViewportSize.invoke(RelaxFrameworkKt.convertLength((ScrollOrientation) lambda.orientation == ScrollOrientation.Horizontal ? layoutEvent.getDetail().getWidth() : layoutEvent.getDetail().getHeight()));
        ((Function1) lambda.callback).invoke(new ALambdaS211S0200000_19(layoutEvent, (ScrollOrientation) lambda.orientation, 4));
        return Unit.INSTANCE;
    }

    /**
     * Builds the child lengths along the scroll axis in the order the index mapper gives, and
     * delivers them to onChildrenSizes.
     */
    public static final Object invoke$2(ALambdaS139S0300000_19 lambda, Object obj) {
        NeedsChildrenLayoutInfoEvent needsChildrenLayoutInfoEvent = (NeedsChildrenLayoutInfoEvent) obj;
        CheckNpeV2.throwNpe1(needsChildrenLayoutInfoEvent, 0);
        ScrollOrientation scrollOrientation = (ScrollOrientation) lambda.owner;
        ScrollOrientation scrollOrientation2 = ScrollOrientation.Horizontal;
        NeedsChildrenLayoutInfoEventDetail detail = needsChildrenLayoutInfoEvent.getDetail();
        // Horizontal picks the width list; any other orientation picks the height list.
        ArrayList<Double> width = scrollOrientation == scrollOrientation2 ? detail.getWidth() : detail.getHeight();
        // Starts empty, so an event with no children delivers an empty array.
        ArrayList rtsArrayOf = RTSArrayKt.rtsArrayOf(new Integer[0]);
        ChildIndexMapping indexMapping = (ChildIndexMapping) lambda.callback;
        // The length is read again on every pass, and the loop ends when i reaches it.
        for (int i = 0; ; i++) {
            int length = RTSArrayKt.getLength(width);
            RTSIntKt.toInt32(IntCompanionObject.INSTANCE, length);
            if (i >= length) {
                break;
            }
            Int32.Companion companion = Int32.Companion;
            // Output position i takes the size at the mapped index; for example, if the mapper
            // turns 0 into 2, the first entry is the size at index 2.
            int childIndex = ((Number) indexMapping.indexMapper.invoke(i)).intValue();
            companion.toInt(childIndex);
            Object size = ViewUtils2.elementAt(childIndex, width);
            // Throws if the size found is null, so a gap in the source list aborts the whole
            // delivery.
            Intrinsics.checkNotNullExpressionValue(size, "");
            RTSArrayKt.push(rtsArrayOf, RelaxFrameworkKt.convertLength(((Number) size).doubleValue()));
        }
        ((VirtualListCallbacks) lambda.orientation).onChildrenSizes.invoke(rtsArrayOf);
        return Unit.INSTANCE;
    }

    /**
     * Gives an icon view a 52 dp square frame, 12 dp from the top and centred horizontally,
     * applies the style's alpha, and adds the view to the captured layout.
     */
    public static final Object invoke$6(ALambdaS139S0300000_19 lambda, Object obj) {
        View view = (View) obj;
        CheckNpeV2.throwNpe1(view, 0);
        // Each dpToPx result is cast to int, so fractions are truncated; for example, 143.9
        // becomes 143.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) UIUtils.dpToPx(((IconHostView) lambda.owner).getContext(), 52.0f), (int) UIUtils.dpToPx(((IconHostView) lambda.owner).getContext(), 52.0f));
        layoutParams.topMargin = (int) UIUtils.dpToPx(((IconHostView) lambda.owner).getContext(), 12.0f);
        // 14 is RelativeLayout.CENTER_HORIZONTAL
        layoutParams.addRule(14);
        ViewUtils2.setLayoutParams(view, layoutParams);
        view.setAlpha(((IconStyle) lambda.orientation).alpha);
        ((RelativeLayout) lambda.callback).addView(view);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 is passed to Lambda. The captured values are stored untyped and cast later by the
     * handler for the kind.
     */
    public ALambdaS139S0300000_19(Object owner, Object orientation, Object callback, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 to 6 returns null and never looks at the argument.
        switch (kind) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            case 5:
                return invoke$5(this, obj);
            case 6:
                return invoke$6(this, obj);
            default:
                return null;
        }
    }
}
