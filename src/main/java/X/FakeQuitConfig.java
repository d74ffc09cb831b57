package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether leaving the main page only moves the task to the back; off by default.
 */
public final class FakeQuitConfig {
    public static final Lazy<Boolean> enabled = LazyKt.lazy(() -> Boolean.FALSE);
}
