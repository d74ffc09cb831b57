package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The merged callbacks of the danmaku panels' view models, by kind: 88 the list panel's action and
 * 89 its dismiss. Nothing in the app shows what either does, so both do nothing.
 */
public final class PanelCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public PanelCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
