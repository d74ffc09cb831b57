package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state observer, chosen by kind, holding its presenter (l0). The first commit makes it with
 * kind 1 only (NoticePageHeaderFilterHintPresenter's state); no first-commit code shows what it
 * does with the state, so it does nothing.
 */
public final class FilterHintStateObserver implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public FilterHintStateObserver(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
