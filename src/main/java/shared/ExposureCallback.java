package shared;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the outcome of an exposure report to the page's bridge callback as {"code", "msg"}.
 */
public final class ExposureCallback {
    private final IDLXBridgeMethod.Callback callback;

    public ExposureCallback(IDLXBridgeMethod.Callback callback) {
        this.callback = callback;
    }

    public void onResult(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        callback.invoke(answer);
    }
}
