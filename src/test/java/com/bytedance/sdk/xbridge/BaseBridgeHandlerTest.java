/*
 * Checks that BaseBridgeHandler.handle answers every call through its callback. It gives the
 * method's own output when the method succeeds, or an error output from createErrorOutput when
 * conversion, registration or the parameters fail. MapHandler passes maps through and turns any
 * input holding "bad" into a null conversion. EchoMethod needs a "text" parameter. send runs one
 * call and collects the answer's code.
 */
package com.bytedance.sdk.xbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.xbridge.cn.protocol.BaseBridgeHandler;
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import X.BridgeParamException;
import X.IdlConverter;

/** A bridge call always gets an answer: the method's, or the error code of what went wrong. */
public class BaseBridgeHandlerTest {
    static final class MapHandler extends BaseBridgeHandler<Map<String, Object>, Map<String, Object>> {
        public IdlConverter<Map<String, Object>, Map<String, Object>> getConverter() {
            return new IdlConverter<Map<String, Object>, Map<String, Object>>() {
                public Map<String, Object> convertCompat(Map<String, Object> input) { return input; }
                public Map<String, Object> convertWithNamespace(Class<?> type, String namespace, Map<String, Object> input) { return convert(type, input); }
                // A null here is how the test forces a failed input conversion.
                public Map<String, Object> convert(Class<?> type, Map<String, Object> input) { return input.containsKey("bad") ? null : input; }
                public Map<String, Object> convertOutput(BaseBridgeCall<Map<String, Object>> call, Map<String, ?> answer) { return (Map<String, Object>) answer; }
            };
        }

        public Map<String, Object> createErrorOutput(int code, String message) {
            // Map.of gives an immutable map with the code and message the handler passes in.
            return Map.of("code", code, "msg", message);
        }
    }

    static final class EchoMethod implements IDLXBridgeMethod {
        public String getName() { return "echo"; }
        public Access getAccess() { return Access.PUBLIC; }
        public Compatibility getCompatibility() { return Compatibility.Incompatible; }
        public boolean canRunInBackground() { return false; }
        public void realHandle(IBDXBridgeContext context, Map<String, ?> params, Callback callback) {
            if (!params.containsKey("text")) {
                // rethrow throws the exception as unchecked, so it escapes realHandle and reaches
                // the handler's own handling.
                BaseBridgeHandlerTest.<RuntimeException>rethrow(new BridgeParamException("text is required"));
            }
            // A successful echo answers with code 1 and the text as data.
            callback.invoke(Map.of("code", 1, "data", params.get("text")));
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }

    private final List<Object> codes = new ArrayList<>();

    private BaseBridgeCall<Map<String, Object>> send(Map<String, Object> input) {
        BaseBridgeCall<Map<String, Object>> call = new BaseBridgeCall<>("echo", "host", input);
        IBDXBridgeContext context = new IBDXBridgeContext() {
            public BaseBridgeCall<?> getBridgeCall() { return call; }
            public Activity getOwnerActivity() { return null; }
        };
        // The lambda is the answer callback. Each call must add exactly one code, or the list
        // below falls out of step.
        new MapHandler().handle(call, input, new EchoMethod(), context, out -> codes.add(out.get("code")));
        return call;
    }

    @Test
    public void answersTheMethodsAnswerOrTheErrorCode() {
        // isSuccess is read from the call after handle returns, so the result is recorded on the
        // call synchronously.
        assertTrue(send(Map.of("text", "hi")).isSuccess());
        send(Map.of("bad", true));
        send(Map.of("text", "x", "__test_register", 1));
        send(Map.of());
        // In order: 1 from the method, -10 for the null conversion, 0 for the "__test_register"
        // input, and -3 for the missing text parameter.
        assertEquals(List.of(1, -10, 0, -3), codes);
    }
}
