package Y;

import com.ss.aweme.paas.CallScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks of a call dispatched by app target, chosen by kind. Kind 6 asks whether the nearby feed
 * inserts its Lynx POI cards; no branch for this app's target is known, so no branch matches and
 * the call answers nothing. Other kinds show nothing in a built caller and match nothing.
 */
public final class PoiLynxCardTargetBlock implements Function1<CallScope<Boolean>, Unit> {
    public final int kind;

    public PoiLynxCardTargetBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(CallScope<Boolean> scope) {
        return Unit.INSTANCE;
    }
}
