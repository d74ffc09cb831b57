/*
 * Builds one-argument callbacks that style a target, using the stored int i0 as its color. The
 * constructor fixes $t, and invoke uses it to pick one of four bodies. Case 0 sets a gradient
 * color and a stroke width of 0.5 converted to pixels. Case 1 sets a dialog text color and a
 * textSize of 0.5 dp. Cases 2 and 3 set a border color with a corner radius of 8 dp or 4 dp. Each
 * body null-checks its argument, mutates it in place and returns Unit.
 */
package kotlin.jvm.internal;

import X.CornerRadiusTarget;
import X.DialogTextHolder;
import X.DimenConverter;
import X.GradientStyleParams;

import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS24S0001000_9 extends Lambda implements Function1 {
    /**
     * Selects the body that invoke runs; any value outside 0 to 3 makes invoke return null without
     * touching the argument.
     */
    public final int $t;
    /**
     * The color written by every body. It is not final, so if it is changed after construction,
     * later calls use the new value.
     */
    public int i0;

    public ALambdaS24S0001000_9(int value, int i) {
        super(1);
        this.$t = i;
        this.i0 = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($t) {
            case 0:
                return invoke$0((ALambdaS24S0001000_9) this, obj);
            case 1:
                return invoke$1((ALambdaS24S0001000_9) this, obj);
            case 2:
                return invoke$2((ALambdaS24S0001000_9) this, obj);
            case 3:
                return invoke$3((ALambdaS24S0001000_9) this, obj);
            default:
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS24S0001000_9 valueApplier, Object obj) {
        // The argument must be of the type the chosen case expects, or the cast throws
        // ClassCastException before the null check runs.
        DialogTextHolder dialogTextHolder = (DialogTextHolder) obj;
        CheckNpeV2.throwNpe1(dialogTextHolder, 0);
        dialogTextHolder.textColor = valueApplier.i0;
        dialogTextHolder.textSize = DimensUtilKt.getDp(0.5d);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS24S0001000_9 valueApplier, Object obj) {
        GradientStyleParams gradientStyleParams = (GradientStyleParams) obj;
        CheckNpeV2.throwNpe1(gradientStyleParams, 0);
        gradientStyleParams.color = valueApplier.i0;
        gradientStyleParams.strokeWidth = DimenConverter.toPx(0.5d);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS24S0001000_9 valueApplier, Object obj) {
        CornerRadiusTarget cornerRadiusTarget = (CornerRadiusTarget) obj;
        CheckNpeV2.throwNpe1(cornerRadiusTarget, 0);
        cornerRadiusTarget.setCornerRadius(DimensUtilKt.getDp(8));
        cornerRadiusTarget.setBorderColor(valueApplier.i0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS24S0001000_9 valueApplier, Object obj) {
        CornerRadiusTarget cornerRadiusTarget = (CornerRadiusTarget) obj;
        CheckNpeV2.throwNpe1(cornerRadiusTarget, 0);
        cornerRadiusTarget.setCornerRadius(DimensUtilKt.getDp(4));
        cornerRadiusTarget.setBorderColor(valueApplier.i0);
        return Unit.INSTANCE;
    }
}
