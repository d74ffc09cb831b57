/*
 * Calls the Bach LLM through the SmartBachService that ServiceManager returns, with EchoHolder as
 * the tools' holder the service forwards to. Each test reads how the service maps the holder's
 * answer into SmartOutputData. EchoHolder copies the request's "code" into "errCode" and "text"
 * into "result", so each test sets the answer through its inputs.
 */
package com.ss.android.ugc.aweme.ml.bach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.NormalVLMTestListener;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.ml.api.SmartBachService;
import com.ss.android.ugc.aweme.services.external.plugin.IToolsBachHolder;
import com.ss.ugc.clientai.core.api.SmartInputData;
import com.ss.ugc.clientai.core.api.SmartOutputData;
import com.ss.ugc.clientai.core.api.SmartService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Bach model runs, as a caller finds them through ServiceManager, over the tools' holder. */
@RunWith(RobolectricTestRunner.class)
public class SmartBachServiceTest {
    /** The tools' holder (registered for the tests): answers the "code" and "text" params. */
    public static class EchoHolder implements IToolsBachHolder {
        /**
         * Static so a test can read, after the call, the name the service passed on release; it
         * keeps its value across tests.
         */
        static String released;

        @Override
        public void releaseBachAlgorithm(String name) {
            released = name;
        }

        @Override
        public HashMap<String, Object> runBachLLMSync(HashMap<String, Object> params) {
            HashMap<String, Object> out = new HashMap<>();
            out.put("errCode", params.get("code"));
            out.put("result", params.get("text"));
            return out;
        }

        @Override
        public void runNormalVLMTestDemo(String name, Map map, NormalVLMTestListener listener) {
        }

        @Override
        public void runBachVLMTestDemo(String name, String id, Map<String, String> map, SmartService.Callback callback) {
        }
    }

    /**
     * Builds the regular params from code and text, and puts extraCode into the extra map only
     * when it is non-null.
     */
    private static SmartOutputData run(Object code, Object text, Object extraCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("text", text);
        Map<String, Object> extra = new HashMap<>();
        if (extraCode != null) {
            extra.put("code", extraCode);
        }
        return ServiceManager.get().getService(SmartBachService.class).runBachLLMSync(new SmartInputData(params, extra));
    }

    @Test
    public void extraParamsWinAndTheAnswerIsRead() {
        // The params carry code 0 and the extra map carries 7. The answer's errCode is 7, so the
        // extra map's value replaces the regular one before the holder sees it.
        SmartOutputData out = run(0, "hi", 7);
        assertEquals(7, out.errCode);
        assertEquals("hi", out.result);
        // Release goes through the service to the holder unchanged, so the holder records "llm".
        ServiceManager.get().getService(SmartBachService.class).releaseBachAlgorithm("llm");
        assertEquals("llm", EchoHolder.released);
    }

    @Test
    public void nonIntegerCodeAndNonTextResult() {
        // A String code is not read as an integer, so errCode comes back -330. The Integer 5 in
        // "result" is not text, so result is null.
        SmartOutputData out = run("x", 5, null);
        assertEquals(-330, out.errCode);
        assertNull(out.result);
    }
}
