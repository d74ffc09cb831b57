/*
 * Serves twelve different suspend calls from one continuation class, with the final tag $t
 * choosing the branch on each invokeSuspend. For tags 0 to 8, 10 and 11 the result is written to
 * l3, and the method is called on the receiver held in l4, cast to the type that tag expects. Tag
 * 9 instead calls a static request method and keeps the result in l4. In every branch the sign bit
 * of i5 is set first, and the callee's return value goes straight back to the caller of
 * invokeSuspend.
 */
package kotlin.coroutines.jvm.internal;

import X.ComposeStateLoader;
import X.FlowEmitter;
import X.DebouncedRequest;
import X.CollectionSource;
import X.ListPaginator;
import X.ListMutator;
import X.ListObserver;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import com.bytedance.kmp.network.KmpNetworkManagerImpl;

import kotlin.coroutines.Continuation;

public class ACImplS4S0501000_2 extends ContinuationImpl {
    public int i5;
    public Object l0;
    public Object l1;
    public Object l2;
    public Object l3;
    /**
     * Either constructor sets this once, so a given instance resumes into the same branch every
     * time.
     */
    public final int $t;
    /**
     * For every tag except 9 this is the receiver that is cast and called. For tag 9 it becomes
     * the result slot instead.
     */
    public Object l4;

    public static boolean $instanceof(Object obj, int i) {
        return (obj instanceof ACImplS4S0501000_2) && ((ACImplS4S0501000_2) obj).$t == i;
    }

    public static final Object invokeSuspend$0(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so an i5 of 2 becomes 0x80000002, and
        // applying it again changes nothing.
        continuation.i5 |= Integer.MIN_VALUE;
        return ((ListMutator) continuation.l4).mutate(null, null, continuation);
    }

    public static final Object invokeSuspend$1(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((LazyListState) continuation.l4).LJ(null, null, continuation);
    }

    public static final Object invokeSuspend$10(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((ComposeStateLoader) continuation.l4).loadState(null, null, continuation);
    }

    public static final Object invokeSuspend$11(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((ListPaginator) continuation.l4).paginate(null, null, continuation);
    }

    public static final Object invokeSuspend$2(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((AndroidComposeViewAccessibilityDelegateCompat) continuation.l4).LIZJ(continuation);
    }

    public static final Object invokeSuspend$3(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((KmpNetworkManagerImpl) continuation.l4).interceptResponse(null, continuation);
    }

    public static final Object invokeSuspend$4(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        // Tags 3 and 4 share one receiver type but reach different methods. The tag, not the
        // receiver, decides whether interceptResponse or sendRequest is resumed.
        return ((KmpNetworkManagerImpl) continuation.l4).sendRequest(null, continuation);
    }

    public static final Object invokeSuspend$5(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((ListObserver) continuation.l4).observe(null, null, continuation);
    }

    public static final Object invokeSuspend$6(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((FlowEmitter) continuation.l4).emit(null, continuation);
    }

    public static final Object invokeSuspend$7(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        return ((CollectionSource) continuation.l4).fetch(null, continuation);
    }

    public static final Object invokeSuspend$8(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l3 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        // Tags 7 and 8 likewise differ only in the method called on the same CollectionSource
        // receiver.
        return ((CollectionSource) continuation.l4).fetchMore(null, continuation);
    }

    // This variant stores the result in l4, since it has no receiver object.
    public static final Object invokeSuspend$9(ACImplS4S0501000_2 continuation, Object result) {
        continuation.l4 = result;
        continuation.i5 |= Integer.MIN_VALUE;
        // The 0L is a fixed long argument. Like the nulls, it is not restored from any of this
        // continuation's fields.
        return DebouncedRequest.request(null, null, 0L, null, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Dispatch goes by the value of $t, so the valid range is 0 to 11. For example, $t of 10
        // reaches loadState on a ComposeStateLoader.
        switch (this.$t) {
            case 0:
                return invokeSuspend$0(this, obj);
            case 1:
                return invokeSuspend$1(this, obj);
            case 2:
                return invokeSuspend$2(this, obj);
            case 3:
                return invokeSuspend$3(this, obj);
            case 4:
                return invokeSuspend$4(this, obj);
            case 5:
                return invokeSuspend$5(this, obj);
            case 6:
                return invokeSuspend$6(this, obj);
            case 7:
                return invokeSuspend$7(this, obj);
            case 8:
                return invokeSuspend$8(this, obj);
            case 9:
                return invokeSuspend$9(this, obj);
            case 10:
                return invokeSuspend$10(this, obj);
            case 11:
                return invokeSuspend$11(this, obj);
            default:
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }

    /**
     * Leaves l4 null, which suits only tag 9. Any other tag would call a method on null when
     * resumed and throw NullPointerException.
     */
    public ACImplS4S0501000_2(Continuation completion, int i) {
        super(completion);
        this.$t = i;
    }

    /**
     * The caller must pass an object of the type that tag expects, or the cast in that branch
     * throws ClassCastException on resume.
     */
    public ACImplS4S0501000_2(Object obj, Continuation completion, int i) {
        super(completion);
        this.$t = i;
        this.l4 = obj;
    }
}
