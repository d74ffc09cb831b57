/*
 * Holds three one-argument bodies that share an int and an object, and $t picks which one invoke
 * runs. Body 0 posts a delayed runnable on a card component's handler. Body 1 copies an index into
 * an IntRef and caps a shared limit. Body 2 is a predicate that moves items at or beyond an index
 * into a list.
 */
package kotlin.jvm.internal;

import X.AdCardDelayedRunnable;
import X.DispatcherInitState;
import X.FeedEventData;
import X.FeedContextHolder;
import X.FlowUtils;

import com.ss.android.ugc.aweme.commercialize.AdV1CardComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public class ALambdaS85S0101000_6 extends Lambda implements Function1 {
    public final int $t;
    public int i1;
    public Object l0;

    public static final Object invoke$0(ALambdaS85S0101000_6 lambda, Object delay) {
        Integer delayInt = (Integer) delay;
        // A null delay defaults to 2, giving 2000 ms. A delay of 3 gives 3000 ms.
        int leftTimes = delayInt != null ? delayInt.intValue() : 2;
        AdV1CardComponent component = (AdV1CardComponent) lambda.l0;
        component.handler.postDelayed(new AdCardDelayedRunnable(component, lambda.i1), leftTimes * 1000);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS85S0101000_6 lambda, Object it) {
        DispatcherInitState dispatcherInitState = (DispatcherInitState) it;
        CheckNpeV2.throwNpe1(dispatcherInitState, 0);
        Ref.IntRef ref = (Ref.IntRef) lambda.l0;
        FeedEventData data = dispatcherInitState.data;
        // The index is written into the shared IntRef so that code holding the same ref can read
        // it after this call.
        ref.element = data.index;
        IFeedContext context = FeedContextHolder.feedContext;
        // Example: i1 of 5 with data.size of 3 sets the limit to 3.
        FeedContextHolder.limit = Math.min(lambda.i1, data.size);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS85S0101000_6 lambda, Object it) {
        IndexedValue value = (IndexedValue) it;
        Intrinsics.checkParameterIsNotNull(value, "");
        int index = value.getIndex();
        Object any = value.getValue();
        boolean keep;
        // Example: with i1 of 2, indices 0 and 1 return true and stay. Index 2 and later are added
        // to the l0 list and return false.
        if (index >= lambda.i1) {
            FlowUtils.addTo(any, (ArrayList) lambda.l0);
            keep = false;
        } else {
            keep = true;
        }
        return keep;
    }

    public ALambdaS85S0101000_6(int i, Object o, int type) {
        super(1);
        $t = type;
        i1 = i;
        l0 = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch ($t) {
            case 0:
                return invoke$0(this, o);
            case 1:
                return invoke$1(this, o);
            case 2:
                return invoke$2(this, o);
            default:
                return null;
        }
    }
}
