/*
 * Holds two one-argument callbacks that share one captured object and a boolean flag. Kind 0 marks
 * the captured load params SUCCESS or FAILED according to the flag and reports the end of the load
 * to the lifecycle passed in. Kind 1 starts a load on the captured loadable only when the flag is
 * set.
 */
package kotlin.jvm.internal;

import X.HunterLoadable;

import com.bytedance.ies.hunter.ability.IHunterLifecycle;
import com.bytedance.ies.hunter.model.HunterLoadParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS60S0110000_12 extends Lambda implements Function1 {
    public final int $t;
    public Object l0;
    public boolean z1;

    public ALambdaS60S0110000_12(final Object o, final boolean b, int kind) {
        super(1);
        this.$t = kind;
        this.l0 = o;
        this.z1 = b;
    }

    /**
     * The Boolean argument is unboxed but otherwise ignored, so only a null argument matters, and
     * it throws.
     */
    public static final Object invoke$1(final ALambdaS60S0110000_12 aLambdaS60S0110000_12, final Object o) {
        ((Boolean)o).booleanValue();
        if (aLambdaS60S0110000_12.z1) {
            ((HunterLoadable) aLambdaS60S0110000_12.l0).load();
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(final ALambdaS60S0110000_12 aLambdaS60S0110000_12, final Object o) {
        final IHunterLifecycle hunterLifecycle = (IHunterLifecycle)o;
        CheckNpeV2.throwNpe1(hunterLifecycle, 0);
        final HunterLoadParams hunterLoadParams = (HunterLoadParams) aLambdaS60S0110000_12.l0;
        // The status is set before `onHunterLoadEnd`, so the lifecycle receives params that
        // already carry the outcome.
        if (aLambdaS60S0110000_12.z1) {
            hunterLoadParams.setLoadStatus(HunterLoadParams.HunterLoadStatus.SUCCESS);
        }
        else {
            hunterLoadParams.setLoadStatus(HunterLoadParams.HunterLoadStatus.FAILED);
        }
        hunterLifecycle.onHunterLoadEnd(hunterLoadParams);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds other than 0 and 1 return null.
        switch (this.$t) {
            case 0: {
                return invoke$0(this, o);
            }
            case 1: {
                return invoke$1(this, o);
            }
            default: {
                return null;
            }
        }
    }
}
