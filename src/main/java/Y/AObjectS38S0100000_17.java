package Y;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function, chosen by kind, holding its owner (l0); most callers make lazy values of
 * it. The first commit makes it with: the notice presenters' lazy views and view models
 * (NoticeFloaterPresenter 87, 88, 90; NoticeHeaderFilterPresenter 94, 96;
 * NoticePageDuoshanHeaderHintPresenter 117 to 119; NoticePageHeaderFilterHintPresenter 120, 121;
 * NoticePageRefreshGroupPresenter 123 to 125) and the danmaku panels' lazies, listener and disposer
 * (13 to 17, 24, 164 to 176). No first-commit code shows what any of them makes, so every kind
 * makes nothing (null); the presenters read a null view model as "not there".
 */
public final class AObjectS38S0100000_17 implements Function0<Object> {
    public final Object l0;
    public final int kind;

    public AObjectS38S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
