/*
 * Wraps ColorInterpolator as a Kotlin Function3, with $t fixed at construction. Kind 1 delegates
 * to ColorInterpolator.blendColor, and kind 0 interpolates two ints by a fraction. The constructor
 * records the method name and signature that match invoke's choice.
 */
package kotlin.jvm.internal;

import X.ColorInterpolator;

import kotlin.jvm.functions.Function3;

public class ColorReferenceAdapter extends FunctionReferenceImpl implements Function3 {
    public final int $t;

    public ColorReferenceAdapter(ColorInterpolator colorInterpolator, int i) {
        super(3, colorInterpolator, ColorInterpolator.class, i != 0 ? "calculateColor" : "calculateFractionInt", i != 0 ? "calculateColor(IIF)I" : "calculateFractionInt(IIF)I", 0);
        $t = i;
    }

    private final Object calculateColor(int i, int i2, float f) {
        // getClass() on the receiver throws NullPointerException when the adapter was built with a
        // null receiver.
        this.receiver.getClass();
        return Integer.valueOf(ColorInterpolator.blendColor(f, i, i2));
    }

    private final int calculateFractionInt(int i, int i2, float f) {
        this.receiver.getClass();
        // Linear interpolation truncated toward zero: i=10, i2=20, f=0.25 gives 7.5+5=12.5, which
        // is returned as 12.
        return (int) ((i * (1.0f - f)) + (i2 * f));
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$t) {
            case 0:
                return Integer.valueOf(calculateFractionInt(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Number) obj3).floatValue()));
            case 1:
                return calculateColor(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Number) obj3).floatValue());
            default:
                return null;
        }
    }
}
