/*
 * Re-enters one of three suspend data-loading calls on the receiver kept in l1, picked by the
 * final tag $t. Tag 0 runs loadData again on a CommonInterestDetailDataExtension, and tags 1 and 2
 * run doLoadMore and doRefresh on a SideBarCollectDataExtension. Every branch saves the resume
 * result in l0 and sets the sign bit of i2 before calling back in with this continuation.
 */
package kotlin.coroutines.jvm.internal;

import com.ss.android.ugc.aweme.interest.tab.detail.CommonInterestDetailDataExtension;
import com.ss.android.ugc.aweme.sidebar.component.collect.model.SideBarCollectDataExtension;

import kotlin.coroutines.Continuation;

public class ACImplS49S0201000_16 extends ContinuationImpl {
    public int i2;
    public Object l0;
    public final int $t;
    public Object l1;

    public static boolean $instanceof(Object obj, int i) {
        return (obj instanceof ACImplS49S0201000_16) && ((ACImplS49S0201000_16) obj).$t == i;
    }

    public static final Object invokeSuspend$0(ACImplS49S0201000_16 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        // The false here is a fixed literal, not read from any saved field, so every resume of tag
        // 0 passes the same flag.
        return ((CommonInterestDetailDataExtension) continuation.l1).loadData(false, continuation);
    }

    public static final Object invokeSuspend$1(ACImplS49S0201000_16 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        return ((SideBarCollectDataExtension) continuation.l1).doLoadMore(continuation);
    }

    public static final Object invokeSuspend$2(ACImplS49S0201000_16 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        return ((SideBarCollectDataExtension) continuation.l1).doRefresh(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$t) {
            case 0:
                return invokeSuspend$0(this, obj);
            case 1:
                return invokeSuspend$1(this, obj);
            case 2:
                return invokeSuspend$2(this, obj);
            default:
                // Only tags 0, 1 and 2 are valid, and nothing checks the tag before the first
                // resume reaches this point.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }

    public ACImplS49S0201000_16(Object obj, Continuation completion, int i) {
        super(completion);
        this.$t = i;
        this.l1 = obj;
    }
}
