/*
 * Re-enters one of two suspend calls on the receiver kept in l5, chosen by the final tag $t. Tag 0
 * runs execute on a TaskHandle with two null arguments, and tag 1 runs map on a ResultMapper with
 * three. Both branches store the resumed result in l4 and set the sign bit of i6 before calling
 * back in with this continuation last.
 */
package kotlin.coroutines.jvm.internal;

import X.TaskHandle;
import X.ResultMapper;

import kotlin.coroutines.Continuation;

public class ACImplS4S0601000_17 extends ContinuationImpl {
    public int i6;
    public Object l0;
    public Object l1;
    public Object l2;
    public Object l3;
    public Object l4;
    public final int $t;
    public Object l5;

    public static boolean $instanceof(Object obj, int i) {
        return (obj instanceof ACImplS4S0601000_17) && ((ACImplS4S0601000_17) obj).$t == i;
    }

    public static final Object invokeSuspend$0(ACImplS4S0601000_17 continuation, Object result) {
        continuation.l4 = result;
        continuation.i6 |= Integer.MIN_VALUE;
        return ((TaskHandle) continuation.l5).execute(null, null, continuation);
    }

    public static final Object invokeSuspend$1(ACImplS4S0601000_17 continuation, Object result) {
        continuation.l4 = result;
        continuation.i6 |= Integer.MIN_VALUE;
        return ((ResultMapper) continuation.l5).map(null, null, null, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$t) {
            case 0:
                return invokeSuspend$0(this, obj);
            case 1:
                return invokeSuspend$1(this, obj);
            default:
                // The constructor does not check its tag, so any value other than 0 or 1 fails
                // only here, at resume time.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }

    public ACImplS4S0601000_17(Object obj, Continuation completion, int i) {
        super(completion);
        this.$t = i;
        this.l5 = obj;
    }
}
