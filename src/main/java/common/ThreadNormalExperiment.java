package common;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether BOOT_FINISH, APP_BACKGROUND and IDLE Lego tasks use the normal-priority thread pool.
 * Each flag keeps its default group, off.
 */
public final class ThreadNormalExperiment {
    public static final int DEFAULT = 0;
    public static final Lazy<Boolean> bootFinishThreadNormal = LazyKt.lazy(() -> DEFAULT != 0);
    public static final Lazy<Boolean> appBackgroundThreadNormal = LazyKt.lazy(() -> DEFAULT != 0);
    public static final Lazy<Boolean> idleThreadNormal = LazyKt.lazy(() -> DEFAULT != 0);
}
