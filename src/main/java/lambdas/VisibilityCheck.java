package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * The merged visibility checks of the danmaku list item's action sheet, by kind: 47 the delete
 * action, 48 the report action. Nothing in the app shows the rule of either, so each action shows
 * for every item.
 */
public final class VisibilityCheck implements Function1<Object, Boolean> {
    public final int kind;

    public VisibilityCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return Boolean.TRUE;
    }
}
