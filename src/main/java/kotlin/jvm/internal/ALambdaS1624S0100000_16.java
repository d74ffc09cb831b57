package kotlin.jvm.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged lambda holder with one captured object (l0) that an ad card's host hands a component
 * (IMannorComponent.LJIJI). No first-commit code shows what any of its kinds ($t) does, so
 * invoking it does nothing.
 */
public class ALambdaS1624S0100000_16 extends Lambda implements Function0 {
    public final int $t;
    public Object l0;

    public ALambdaS1624S0100000_16(Object captured, int kind) {
        super(0);
        this.$t = kind;
        this.l0 = captured;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
