package Y;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function, chosen by kind, holding two objects. Kind 4 is the danmaku list row
 * holder's view model lazy (l0 the holder, l1 the view model's class); no first-commit code shows
 * where a row finds its list's view model, so it makes nothing (null).
 */
public final class DanmakuRowViewModelProvider implements Function0<Object> {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public DanmakuRowViewModelProvider(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
