/*
 * One-argument callbacks that write the stored int i0 into a LayoutParamsHolder's params. Case 0
 * sets topMargin and case 1 sets bottomMargin, each after a null check on the argument.
 */
package kotlin.jvm.internal;

import X.LayoutParamsHolder;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS25S0001000_12 extends Lambda implements Function1 {
    public final int $t;
    /**
     * Written as is, with no scaling or range check, so a negative value becomes a negative
     * margin.
     */
    public int i0;

    public ALambdaS25S0001000_12(int i, int i2) {
        super(1);
        this.$t = i2;
        this.i0 = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($t) {
            case 0:
                return invoke$0((ALambdaS25S0001000_12) this, obj);
            case 1:
                return invoke$1((ALambdaS25S0001000_12) this, obj);
            default:
                // Any $t other than 0 or 1 returns null and changes nothing.
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS25S0001000_12 layoutParamsSetter, Object obj) {
        LayoutParamsHolder layoutParamsHolder = (LayoutParamsHolder) obj;
        CheckNpeV2.throwNpe1(layoutParamsHolder, 0);
        layoutParamsHolder.params.bottomMargin = layoutParamsSetter.i0;
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS25S0001000_12 layoutParamsSetter, Object obj) {
        LayoutParamsHolder layoutParamsHolder = (LayoutParamsHolder) obj;
        CheckNpeV2.throwNpe1(layoutParamsHolder, 0);
        layoutParamsHolder.params.topMargin = layoutParamsSetter.i0;
        return Unit.INSTANCE;
    }
}
