package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A lazily made value the nearby tab reads when its view is made; what it holds shows in no file, so it is Unit. */
public final class NearbyLazyHolder {
    public static final Lazy LAZY = LazyKt.lazy(() -> kotlin.Unit.INSTANCE);

    private NearbyLazyHolder() {
    }
}
