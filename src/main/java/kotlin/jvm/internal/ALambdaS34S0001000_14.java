/*
 * Captures an int and on invoke returns it either boxed as an Integer (kind 0) or wrapped in a new
 * TimedValue with 0L as its second argument (kind 1); other kinds return null.
 */
package kotlin.jvm.internal;

import common.TimedValue;

import kotlin.jvm.functions.Function0;

public class ALambdaS34S0001000_14 extends Lambda implements Function0 {
    public final int kind;
    public int value;

    public ALambdaS34S0001000_14(int value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    // Runs the body selected by kind.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getValue(this);
            case 1:
                return newTimedValue(this);
            default:
                return null;
        }
    }

    /**
     * Boxes the field's current value on each call, so a change to the public field shows up on
     * the next invoke.
     */
    public static final Object getValue(ALambdaS34S0001000_14 intValueLambda) {
        return Integer.valueOf(intValueLambda.value);
    }

    public static final Object newTimedValue(ALambdaS34S0001000_14 intValueLambda) {
        return new TimedValue(intValueLambda.value, 0L);
    }
}
