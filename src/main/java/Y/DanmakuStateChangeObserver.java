package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A danmaku item's state-change observer, chosen by kind, holding its presenter (l0) and module (l1).
 * The first commit makes it in DanmakuModule (kind 0 for the DDanmaku presenter, 1 for the surface
 * presenter); no first-commit code shows what either does with a state, so both do nothing.
 */
public final class DanmakuStateChangeObserver implements Function1<Object, Unit> {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public DanmakuStateChangeObserver(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state) {
        return Unit.INSTANCE;
    }
}
