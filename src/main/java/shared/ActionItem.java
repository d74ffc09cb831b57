package shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One action of an action sheet: whether it shows for an item, its label and its click. */
public class ActionItem {
    public final Function1<Object, Boolean> isVisible;
    public final ActionLabel label;
    public final Function0<Unit> onClick;

    public ActionItem(Function1<Object, Boolean> isVisible, ActionLabel label, Function0<Unit> onClick) {
        this.isVisible = isVisible;
        this.label = label;
        this.onClick = onClick;
    }
}
