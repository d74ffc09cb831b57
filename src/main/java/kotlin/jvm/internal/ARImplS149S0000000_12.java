/*
 * Adapts JS-bridge call handlers to no-argument callbacks. Every branch of invoke() sets the
 * receiver's jsbCalled flag to true: tags 0 and 1 go through JsbCallStateB, and tags 2 and 3
 * through JsbCallStateA. Four constructors accept different receiver types yet record the same
 * onJsbCall name and signature, and $t alone decides which cast invoke() applies.
 */
package kotlin.jvm.internal;

import shared.JsbHandlerA;
import shared.JsbHandlerC;
import shared.JsbCallStateA;
import shared.JsbCallStateB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS149S0000000_12 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    @Override
    public final Object invoke() {
        int i = this.$t;

        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);

        } else if (i == 2) {
            return invoke$2(this);

        } else if (i == 3) {
            return invoke$3(this);
        }

        // Tags outside 0 to 3 leave the flag unchanged and return null.
        return null;
    }

    public static final Object invoke$0(ARImplS149S0000000_12 function) {
        ((JsbCallStateB) function.receiver).jsbCalled.set(true);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ARImplS149S0000000_12 function) {
        ((JsbCallStateB) function.receiver).jsbCalled.set(true);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ARImplS149S0000000_12 function) {
        ((JsbCallStateA) function.receiver).jsbCalled.set(true);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ARImplS149S0000000_12 function) {
        ((JsbCallStateA) function.receiver).jsbCalled.set(true);
        return Unit.INSTANCE;
    }

    /**
     * The receiver passed here is stored for invoke(), which casts it according to $t rather than
     * according to which constructor ran.
     */
    public ARImplS149S0000000_12(JsbCallStateA jsbCallStateA, int i) {
        super(0, jsbCallStateA, JsbCallStateA.class, "onJsbCall", "onJsbCall()V", 0);

        this.$t = i;
    }

    public ARImplS149S0000000_12(JsbHandlerC jsbHandlerC, int i) {
        super(0, jsbHandlerC, JsbHandlerC.class, "onJsbCall", "onJsbCall()V", 0);

        this.$t = i;
    }

    public ARImplS149S0000000_12(JsbHandlerA jsbHandlerA, int i) {
        super(0, jsbHandlerA, JsbHandlerA.class, "onJsbCall", "onJsbCall()V", 0);

        this.$t = i;
    }

    public ARImplS149S0000000_12(JsbCallStateB jsbCallStateB, int i) {
        super(0, jsbCallStateB, JsbCallStateB.class, "onJsbCall", "onJsbCall()V", 0);

        this.$t = i;
    }
}
