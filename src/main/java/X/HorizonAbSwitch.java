package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The horizon view's experiment switch, read once: off, as no experiment value is given. */
public final class HorizonAbSwitch {
    public static final Lazy<Boolean> lazyValue = LazyKt.lazy(() -> Boolean.FALSE);

    private HorizonAbSwitch() {
    }
}
