package shared;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Notice types left out of the unread-consistency event. No first-commit code lists any, so the
 * array is null (nothing excluded).
 */
public final class ExcludedTypes {
    public static final Lazy<Object> excludedTypesLazy = LazyKt.lazy(() -> null);

    private ExcludedTypes() {
    }
}
