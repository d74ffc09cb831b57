/*
 * Two no-argument lambdas with two object slots and two int slots, selected by kind. Kind 0
 * dispatches an action through the captured scroll handler's view manager, with the two ints as x
 * and y scroll offsets. Kind 1 builds a diagnostic string from a result and details from the draw
 * tracker's view manager. Any other kind returns null.
 */
package kotlin.jvm.internal;

import app.SlcDrawTracker;
import app.SlcScrollHandler;

import android.view.View;

import com.bytedance.android.ecom.arch.slice.action.IAction;
import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewManager;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS13S0202000_19 extends Lambda implements Function0 {
    public final int kind;
    public Object holder;
    public Object item;
    /**
     * Sent as the x scroll offset in kind 0, and printed as the child count in kind 1.
     */
    public int childCount;
    /**
     * Sent as the y scroll offset in kind 0, and printed as the draw index in kind 1.
     */
    public int drawIndex;

    public static final Object invoke$0(ALambdaS13S0202000_19 lambda) {
        BaseSlcViewManager baseSlcViewManager = ((SlcScrollHandler) lambda.holder).viewManager;
        IAction iAction = (IAction) lambda.item;
        View view = baseSlcViewManager.getView();
        // The two offsets are boxed into a two-entry map and dispatched together with the view and
        // the data context.
        Map mapOf = MapsKt.mapOf(TuplesKt.to("slc_scroll_offset_x", Integer.valueOf(lambda.childCount)), TuplesKt.to("slc_scroll_offset_y", Integer.valueOf(lambda.drawIndex)));
        baseSlcViewManager.getTemplateContext().dispatchAction(iAction, view, baseSlcViewManager.getDataCtx(), mapOf);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS13S0202000_19 lambda) {
        // Here item must be an Integer. It is printed as the result, followed by the two ints and
        // the biz, template name and key taken from the tracker's view manager.
        return StringBuilderCache.release(StringBuilderCache.get().append("result:").append((Integer) lambda.item).append(",childCount:").append(lambda.childCount).append(",drawIndex:").append(lambda.drawIndex).append(",biz:").append(((SlcDrawTracker) lambda.holder).viewManager.getTemplateContext().config.biz).append(",tempName:").append(((SlcDrawTracker) lambda.holder).viewManager.getTemplateContext().getTemplateName()).append(",key:").append(((SlcDrawTracker) lambda.holder).viewManager.getKey()));
    }

    public ALambdaS13S0202000_19(Object holder, Object item, int childCount, int drawIndex, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.childCount = childCount;
        this.drawIndex = drawIndex;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
