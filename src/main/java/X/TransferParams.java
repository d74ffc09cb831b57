package X;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The values handed over to an activity, by key, made on first use. */
public final class TransferParams {
    public final Lazy<Map<String, Object>> values = LazyKt.lazy(LinkedHashMap::new);
}
