/*
 * Defines a two-argument function with two behaviours picked by the case index. Case 0 marks the
 * captured live state's holder active and ignores both arguments. Case 1 wraps the Boolean second
 * argument in a BooleanEvent and passes it to the captured consumer.
 */
package kotlin.jvm.internal;

import app.BooleanEvent;
import app.EventConsumer;

import com.bytedance.als.ui.state.LiveState3;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LiveStateLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public Object target;

    public LiveStateLambda(Object obj, int i) {
        super(2);
        this.caseIndex = i;
        this.target = obj;
    }

    public static final Object emitBooleanEvent(LiveStateLambda l, Object arg0, Object arg1) {
        // arg1 must be a non-null Boolean, since unboxing null throws before the consumer is
        // reached.
        boolean value = ((Boolean) arg1).booleanValue();
        CheckNpeV2.throwNpe1(arg0, 0);
        ((EventConsumer) l.target).accept(new BooleanEvent(value));
        return Unit.INSTANCE;
    }

    public static final Object activateLiveState(LiveStateLambda l, Object obj, Object obj2) {
        ((LiveState3) l.target).stateHolder.setActive(true);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return activateLiveState(this, obj, obj2);
            case 1:
                return emitBooleanEvent(this, obj, obj2);
            default:
                return null;
        }
    }
}
