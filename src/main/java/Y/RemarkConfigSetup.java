package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A setup action by kind, holding its owner (l0): 28 sets up a notice row's remark config (nothing to set). */
public final class RemarkConfigSetup implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public RemarkConfigSetup(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object config) {
        return Unit.INSTANCE;
    }
}
