/*
 * Wraps a bridge callback and answers it once per call with a map: code 1 with the chain under
 * data's btm_chain key when one was built, code 0 with the message otherwise.
 */
package shared;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands a built BTM chain, or why none was built, to the page's bridge callback.
 */
public final class ChainCallback {
    private final IDLXBridgeMethod.Callback callback;

    public ChainCallback(IDLXBridgeMethod.Callback callback) {
        this.callback = callback;
    }

    public void onChain(String chain) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("btm_chain", chain);
        // LinkedHashMap keeps insertion order, so the reply lists code before data.
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 1);
        answer.put("data", data);
        callback.invoke(answer);
    }

    public void onFailure(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("msg", msg);
        callback.invoke(answer);
    }
}
