/*
 * Re-enters one of four suspend calls on the receiver kept in l1, chosen by the final tag $t set
 * at construction. Each resume through invokeSuspend stores the incoming result in l0, sets the
 * sign bit of i2 and calls the chosen method again with this continuation as its last argument. It
 * returns whatever that call returns. Tags 0 and 1 need an HttpConfigFileProvider receiver, tag 2
 * a SuspendResultLoader and tag 3 a SuspendActionRunner.
 */
package kotlin.coroutines.jvm.internal;

import X.SuspendActionRunner;
import X.SuspendResultLoader;

import com.bytedance.android.accessibilityLib_Core.config.remote.repo.HttpConfigFileProvider;

import kotlin.coroutines.Continuation;

public class ACImplS48S0201000_15 extends ContinuationImpl {
    public int i2;
    public Object l0;
    public final int $t;
    public Object l1;

    /**
     * True only when obj is this class and also carries tag i, so an instance built for one tag
     * never matches another tag.
     */
    public static boolean $instanceof(Object obj, int i) {
        return (obj instanceof ACImplS48S0201000_15) && ((ACImplS48S0201000_15) obj).$t == i;
    }

    public static final Object invokeSuspend$0(ACImplS48S0201000_15 continuation, Object result) {
        continuation.l0 = result;
        // In the Kotlin coroutine state-machine convention this sign bit marks a resume. OR keeps
        // the low bits, so an i2 of 1 becomes 0x80000001, and repeating the OR leaves it
        // unchanged.
        continuation.i2 |= Integer.MIN_VALUE;
        return ((HttpConfigFileProvider) continuation.l1).loadConfig(null, continuation);
    }

    public static final Object invokeSuspend$1(ACImplS48S0201000_15 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        return ((HttpConfigFileProvider) continuation.l1).fetchConfigFile(continuation);
    }

    public static final Object invokeSuspend$2(ACImplS48S0201000_15 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        return ((SuspendResultLoader) continuation.l1).load(null, continuation);
    }

    public static final Object invokeSuspend$3(ACImplS48S0201000_15 continuation, Object result) {
        continuation.l0 = result;
        continuation.i2 |= Integer.MIN_VALUE;
        return ((SuspendActionRunner) continuation.l1).runAction(null, continuation);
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
            case 3:
                return invokeSuspend$3(this, obj);
            default:
                // The constructor accepts any int, so a tag outside 0 to 3 is caught only here, on
                // the first resume.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }

    public ACImplS48S0201000_15(Object obj, Continuation completion, int i) {
        super(completion);
        this.$t = i;
        this.l1 = obj;
    }
}
