package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The search touch detector's switches: whether it reports clicks and long presses (both on). */
public final class TouchFeatureConfig {
    public static final Lazy<Boolean> clickCallbackEnabled = LazyKt.lazy(() -> Boolean.TRUE);
    public static final Lazy<Boolean> longPressEnabled = LazyKt.lazy(() -> Boolean.TRUE);

    private TouchFeatureConfig() {
    }
}
