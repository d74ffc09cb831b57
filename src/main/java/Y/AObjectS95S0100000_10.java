package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A call by app target, chosen by kind, holding one object (l0). The first commit makes it with
 * kind 45 when the avatar's live ring takes its colours for the current app target
 * (AvatarBorderViewController.bind, l0 the controller); no target's branch is shown, so none
 * matches and the ring keeps its colours.
 */
public final class AObjectS95S0100000_10 implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public AObjectS95S0100000_10(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
