package Y;

import kotlin.jvm.functions.Function1;

/**
 * A state reducer, chosen by kind. The first commit makes it with kind 0 only
 * (NoticePageDuoshanHeaderHintPresenter's setState on each bind); no first-commit code shows the
 * state it makes, so it keeps the state as it is.
 */
public final class HeaderHintStateReducer implements Function1<Object, Object> {
    public final int kind;

    public HeaderHintStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
