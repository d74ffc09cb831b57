/*
 * A three-argument measure callback that receives a content width, a height and a placement
 * function. It adds the captured extras i1 and i2, clamps each result through LayoutMath against
 * j3, and returns MeasureContext2.layout with an empty map. Both $t branches run the same body.
 */
package kotlin.jvm.internal;

import app.LayoutMath;
import app.MeasureContext2;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ALambdaS1S0102100_1 extends Lambda implements Function3 {
    public final int $t;
    public Object l0;
    public long j3;
    public int i1;
    public int i2;

    public static final Object invoke$0(ALambdaS1S0102100_1 lambda, Object obj, Object obj2, Object obj3) {
        // A width of 100 with i1 = 16 reaches constrainWidth as 116; the addition is plain int
        // arithmetic and happens before clamping.
        return ((MeasureContext2) lambda.l0).layout(LayoutMath.constrainWidth(((Number) obj).intValue() + lambda.i1, lambda.j3), LayoutMath.constrainHeight(((Number) obj2).intValue() + lambda.i2, lambda.j3), MapsKt.emptyMap(), (Function1) obj3);
    }

    public static final Object invoke$1(ALambdaS1S0102100_1 lambda, Object obj, Object obj2, Object obj3) {
        return ((MeasureContext2) lambda.l0).layout(LayoutMath.constrainWidth(((Number) obj).intValue() + lambda.i1, lambda.j3), LayoutMath.constrainHeight(((Number) obj2).intValue() + lambda.i2, lambda.j3), MapsKt.emptyMap(), (Function1) obj3);
    }

    /**
     * j3 is stored from the second argument, the two ints that follow fill i1 and i2, and the last
     * int selects the branch.
     */
    public ALambdaS1S0102100_1(MeasureContext2 measureContext, long j, int i, int i2, int i3) {
        super(3);
        this.$t = i3;
        this.l0 = measureContext;
        this.j3 = j;
        this.i1 = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj, obj2, obj3);
            case 1:
                return invoke$1(this, obj, obj2, obj3);
            default:
                return null;
        }
    }
}
