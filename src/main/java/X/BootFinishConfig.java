package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether boot-finish clean-up waits for the app to go to the background; off by default.
 */
public final class BootFinishConfig {
    public static final Lazy<Boolean> useAppBackground = LazyKt.lazy(() -> Boolean.FALSE);
}
