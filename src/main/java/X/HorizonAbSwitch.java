package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The horizon kit's AB switch, read once on first use (off: its experiment key is not known here). */
public final class HorizonAbSwitch {
    public static final Lazy<Boolean> lazyValue = LazyKt.lazy(() -> Boolean.FALSE);

    private HorizonAbSwitch() {
    }
}
