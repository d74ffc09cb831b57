package Y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, chosen by kind, holding its owner (l0). The first commit makes it with:
 * NoticeHeaderFilterPresenter 17 (the observer of the bottom multiple-choice selection). No
 * first-commit code shows what it does with the value, so it does nothing.
 */
public final class MultipleChoiceSelectionObserver implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public MultipleChoiceSelectionObserver(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
