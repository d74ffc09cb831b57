package Y;

import kotlin.jvm.functions.Function1;

/**
 * A danmaku session op, chosen by kind, with no captures. The first commit adds one to the session of
 * an item of model type 3 (DanmakuModule: kind 4 on the DDanmaku path, 5 on the surface path); no
 * first-commit code shows what the session does with it, so it is only its kind.
 * Kind 25 is NoticeFloaterPresenter's mapper of its floater view model's observed state, made with
 * the notice model (l0); no first-commit code shows what it maps the state to, so it hands the state
 * on unchanged.
 */
public final class AObjectS42S0000000_17 implements Function1<Object, Object> {
    public final Object l0;
    public final int kind;

    public AObjectS42S0000000_17(int kind) {
        this(null, kind);
    }

    public AObjectS42S0000000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
