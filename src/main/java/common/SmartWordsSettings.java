package common;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The smart words experiment: the least time (s) between a registration and the words it passes on. */
public final class SmartWordsSettings {
    public static final Lazy<Integer> runIntervalSeconds = LazyKt.lazy(() -> 0);

    private SmartWordsSettings() {
    }
}
