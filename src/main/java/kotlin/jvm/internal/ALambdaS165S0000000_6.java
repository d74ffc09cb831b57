/*
 * Two single-argument functions picked by switchId, neither using instance state. Body 0 casts its
 * argument to Number, so any other type throws ClassCastException, ignores the value and returns
 * the match-all regex ".*". Body 1 returns the pattern held by a PatternHolder argument.
 */
package kotlin.jvm.internal;

import X.PatternHolder;

import kotlin.jvm.functions.Function1;

public class ALambdaS165S0000000_6 extends Lambda implements Function1 {
    // Selects which merged lambda body runs.
    public final int switchId;

    public static final Object invoke$0(ALambdaS165S0000000_6 self, Object obj) {
        ((Number) obj).floatValue();
        return ".*";
    }

    public static final Object invoke$1(ALambdaS165S0000000_6 self, Object obj) {
        PatternHolder holder = (PatternHolder) obj;
        return holder.getPattern();
    }

    public ALambdaS165S0000000_6(int switchId) {
        super(1);
        this.switchId = switchId;
    }

    public ALambdaS165S0000000_6(String value, int switchId) {
        super(1);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
