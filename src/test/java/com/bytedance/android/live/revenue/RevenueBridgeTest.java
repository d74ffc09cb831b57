/*
 * Checks the two revenue bridge bases, which turn a page's call parameters into a typed model
 * before calling invokeActual. The stateless ToRoom reads a Gson JsonObject into
 * ServerInviteParams through the class that getInputType returns, and it returns its result
 * directly from invoke. The stateful Legacy method reads an org.json JSONObject the same way. It
 * reports through a Callback that is set before invoke, and it must deliver only its first finish.
 */
package com.bytedance.android.live.revenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.android.live.revenue.platform.hybrid.api.bridge.BaseStatefulMethod;
import com.bytedance.android.live.revenue.platform.hybrid.api.bridge.CommonStatefulMethod;
import com.bytedance.android.live.revenue.platform.hybrid.api.bridge.CommonStatelessMethod;
import com.bytedance.android.live.revenuelink.connect.params.ServerInviteParams;
import com.bytedance.ies.web.jsbridge2.CallContext;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The revenue bridge bases turn the page's JSON into the method's model. */
public class RevenueBridgeTest {
    /**
     * Passed to every invoke in both tests; neither invokeActual here reads it.
     */
    private static final CallContext CALL = new CallContext(null, "https://page");

    /**
     * A minimal stateless method: the base converts the input to getInputType's class, and the
     * value invokeActual returns becomes invoke's result, so {"to_room_id":42} gives 42.
     */
    static final class ToRoom extends CommonStatelessMethod<ServerInviteParams, Long> {
        @Override
        public Type getInputType() {
            return ServerInviteParams.class;
        }

        @Override
        public Long invokeActual(ServerInviteParams params, CallContext context) {
            return params.getToRoomId();
        }
    }

    @Test
    public void statelessMethodReadsJsonIntoItsModelAndRejectsOtherInput() {
        JsonObject json = new JsonObject();
        json.addProperty("to_room_id", 42L);
        // The wire key to_room_id fills the field that getToRoomId reads, so the model maps
        // snake-case keys onto its properties.
        assertEquals(Long.valueOf(42L), new ToRoom().invoke(json, CALL));
        try {
            // A plain String is not input the base converts, so invoke must throw
            // IllegalArgumentException; if the next line is reached, the text was accepted.
            new ToRoom().invoke("to_room_id=42", CALL);
            throw new AssertionError("plain text must be rejected");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void statefulLegacyMethodFinishesOnceWithItsResult() throws Exception {
        // invokeActual finishes twice, success first and then failure, so the test shows that only
        // the first finish reaches the callback.
        CommonStatefulMethod.Legacy<ServerInviteParams, String> method =
                new CommonStatefulMethod.Legacy<ServerInviteParams, String>() {
                    @Override
                    public void invokeActual(ServerInviteParams input, CallContext context) {
                        finishWithSuccessKt(input.getTheme());
                        // This second finish comes after the success and must be dropped, so
                        // outcomes keeps a single entry.
                        finishWithFailureKt(null);
                    }

                    @Override
                    public Type getInputType() {
                        return ServerInviteParams.class;
                    }

                    @Override
                    public void onTerminate() {
                    }
                };
        // Holds success results and failure errors in call order, so any extra finish would show
        // up as a second element.
        List<Object> outcomes = new ArrayList<>();
        // Set before invoke because invokeActual finishes during the invoke call itself.
        method.setCallback(new BaseStatefulMethod.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                outcomes.add(result);
            }

            @Override
            public void onFailure(Throwable error) {
                outcomes.add(error);
            }
        });
        method.invoke(new JSONObject("{\"theme\":\"pk\"}"), CALL);
        assertEquals(Arrays.asList("pk"), outcomes);
        // isFinished is true after the first finish, even though a failure was also attempted.
        assertTrue(method.isFinished());
    }
}
