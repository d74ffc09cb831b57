package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, chosen by kind, holding one object (l0). Kinds 28 to 32, 38 and 39 are
 * the observers that the notice presenters (NoticeFloaterPresenter, NoticePageDuoshanHeaderHint-
 * and NoticePageRefreshGroupPresenter) wrap around a callback when they observe a shared state or
 * event LiveData: each hands the value to that callback (l0). The other kinds the first commit
 * makes (NoticeFloaterPresenter 88, the danmaku quick-setting group's item makers 5 to 14) show
 * nothing, so they do nothing.
 */
public final class AObjectS102S0100000_17 implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public AObjectS102S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 28: case 29: case 30: case 31: case 32: case 38: case 39:
                ((Function1<Object, ?>) l0).invoke(value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
