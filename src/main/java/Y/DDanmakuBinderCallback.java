package Y;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function, chosen by kind, holding its owner (l0). The first commit makes it only in
 * DanmakuModule's DDanmaku presenter (kind 10), as the callback of the item's DDanmaku binder; no
 * first-commit code shows what that kind does, so it does nothing (null).
 */
public final class DDanmakuBinderCallback implements Function0<Object> {
    public final Object l0;
    public final int kind;

    public DDanmakuBinderCallback(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
