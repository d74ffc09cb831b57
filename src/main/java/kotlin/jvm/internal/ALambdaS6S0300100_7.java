/*
 * Holds two retry callbacks for two different DitoFragment classes. Each captures the fragment, a
 * holder or load-params object, a long and a listener, and on invoke calls that fragment's retry
 * with the long minus one. caseIndex decides which fragment type and which listener arity
 * (Function4 or Function5) the values are cast to.
 */
package kotlin.jvm.internal;

import common.DitoLoadParams;
import common.DitoItemHolder;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ALambdaS6S0300100_7 extends Lambda implements Function0 {
    public final int caseIndex;
    public Object fragment;
    public Object callbackTarget;
    public long index;
    public Object listener;

    /**
     * Passes index - 1, so a captured 3 retries with 2. Capture one more than the value retry
     * should receive.
     */
    public static final Object invoke$0(ALambdaS6S0300100_7 ditoLambda) {
        ((DitoFragment) ditoLambda.fragment).retry((DitoItemHolder) ditoLambda.callbackTarget, ditoLambda.index - 1, (Function4) ditoLambda.listener);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS6S0300100_7 ditoLambda) {
        ((com.bytedance.locallife.dito.core.DitoFragment) ditoLambda.fragment).retry((DitoLoadParams) ditoLambda.callbackTarget, ditoLambda.index - 1, (Function5) ditoLambda.listener);
        return Unit.INSTANCE;
    }

    public ALambdaS6S0300100_7(Object fragment, Object callbackTarget, long index, Object listener, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.callbackTarget = callbackTarget;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
