package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The merged clicks of the danmaku list item's action sheet, by kind: 56 delete and 57 report,
 * each holding the sheet's view model. Nothing in the app shows what either does, so both do
 * nothing.
 */
public final class ActionClick implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public ActionClick(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
