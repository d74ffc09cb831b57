package shared;

import com.bytedance.android.btm.api.util.BtmExtKt;

import java.util.Map;

/**
 * JSON helpers of the EC hybrid framework.
 */
public final class ECHybridJsonUtils {
    private ECHybridJsonUtils() {
    }

    /** A bridge call's params as JSON text. */
    public static String toJson(Map<String, ?> map) {
        return BtmExtKt.toJSONObject(map).toString();
    }
}
