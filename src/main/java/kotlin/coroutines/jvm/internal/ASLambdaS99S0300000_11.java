/*
 * Runs one of two suspend lambda bodies, chosen by $t, that take no argument besides the
 * continuation and work on three captured values in l0, l1 and l2. invoke receives only the
 * continuation, builds a fresh copy through create and runs its invokeSuspend with Unit. Branch 0
 * calls a script function only while the card held by a CardHolder is active. Branch 1 loads a
 * prototree through NativeStreeTask and returns whatever that call returns.
 */
package kotlin.coroutines.jvm.internal;

import X.CardHolder;
import X.CardLoadParams;
import X.CardRef;
import X.PrototreeParams;

import com.bytedance.ies.ugc.aweme.evil.Card;
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.NativeStreeTask;
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.PreCreateNodeView;
import com.bytedance.ies.ugc.aweme.script.core.FunctionToken;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class ASLambdaS99S0300000_11 extends SuspendLambda implements Function1<Object, Object> {
    // Index of the merged lambda body this instance runs.
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    public ASLambdaS99S0300000_11(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        // Arity 1 because invoke receives only the continuation.
        super(1, continuation);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        switch (this.$t) {
            case 0:
                ASLambdaS99S0300000_11 aSLambdaS99S0300000_11 = (ASLambdaS99S0300000_11) this;
                return new ASLambdaS99S0300000_11(aSLambdaS99S0300000_11.l0, aSLambdaS99S0300000_11.l1, aSLambdaS99S0300000_11.l2, continuation, 0);
            case 1:
                ASLambdaS99S0300000_11 aSLambdaS99S0300000_112 = (ASLambdaS99S0300000_11) this;
                CheckNpeV2.throwNpe1(continuation, 0);
                return new ASLambdaS99S0300000_11(aSLambdaS99S0300000_112.l0, aSLambdaS99S0300000_112.l1, aSLambdaS99S0300000_112.l2, continuation, 1);
            default:
                return super.create(continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return ((BaseContinuationImpl) ((ASLambdaS99S0300000_11) this).create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BaseContinuationImpl) ((ASLambdaS99S0300000_11) this).create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$t) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                // The holder's ref may be null and its value may be any object. When the ref is
                // null, obj2 stays null and fails the instanceof test below, so nothing runs.
                CardRef cardRef = ((CardHolder) this.l0).ref;
                Object obj2 = null;
                if (cardRef != null) {
                    obj2 = cardRef.value;
                }
                if (obj2 instanceof Card) {
                    Card card = (Card) obj2;
                    // Only an active Card lets the function run; an inactive one skips it, and the
                    // branch still completes with Unit.
                    if (card != null && card.isActive()) {
                        FunctionToken functionToken = (FunctionToken) this.l1;
                        Object[] objArr = (Object[]) this.l2;
                        // The arguments are passed as a new array of the same length copied from
                        // the captured one, so the callee gets its own array rather than l2
                        // itself.
                        functionToken.invoke(Arrays.copyOf(objArr, objArr.length));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                // Unlike branch 0, this branch's result is the value loadPrototree returns instead
                // of Unit.
                return NativeStreeTask.INSTANCE.loadPrototree((CardLoadParams) this.l0, (PrototreeParams) this.l1, (PreCreateNodeView) this.l2);
            default:
                // Any $t other than 0 or 1 ends here.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }
}
