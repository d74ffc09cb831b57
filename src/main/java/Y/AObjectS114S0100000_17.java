package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A notice-page state or event observer, chosen by kind, holding its presenter (l0). The first
 * commit makes it with: kinds 34, 37, 39, 42 and 45 (NoticeFloaterPresenter's floater, notice and
 * count events), 56 (NoticePageHeaderTitlePresenter's state), 71 and 72
 * (NoticePageDuoshanHeaderHintPresenter's shared and own state), 73 (NoticePageHeaderHintPresenter's
 * state), 74 and 75 (NoticePageRefreshGroupPresenter's shared and own state). No first-commit code
 * shows what any of them does with the value, so every kind does nothing.
 */
public final class AObjectS114S0100000_17 implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public AObjectS114S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
