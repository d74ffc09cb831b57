package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The notice adapter's follow-relation registration setup; nothing shows what it sets, so nothing. */
public final class FollowUserConfigAction implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public FollowUserConfigAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object config) {
        return Unit.INSTANCE;
    }
}
