/*
 * Checks PrefetchMethod's single-answer rule. The processor stub answers nothing itself and only
 * stores the listener it is given, so the test can answer each call later. A call's first answer
 * finishes it, and any later answer is dropped. A method that was terminated before its answer
 * arrives reports nothing at all.
 */
package com.bytedance.ies.tools.prefetch;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.tools.prefetch.ies.PrefetchMethod;
import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod;
import com.bytedance.ies.web.jsbridge2.CallContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** The prefetch bridge method finishes the page's call once with the processor's answer; a terminated call drops it. */
public class PrefetchMethodTest {
    @Test
    public void finishesOnceWithTheProcessorsAnswerUnlessTerminated() throws Exception {
        // Listeners are stored in invoke order: index 0 belongs to answered and index 1 to
        // terminated.
        List<IPrefetchResultListener> pending = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        BaseStatefulMethod.Callback callback = new BaseStatefulMethod.Callback() {
            public void onResult(Object result) { answers.add(String.valueOf(result)); }
            public void onFailure(Throwable error) { answers.add("failed " + error.getMessage()); }
        };
        PrefetchMethod answered = new PrefetchMethod((params, listener) -> pending.add(listener));
        PrefetchMethod terminated = new PrefetchMethod((params, listener) -> pending.add(listener));
        answered.setCallback(callback);
        terminated.setCallback(callback);
        answered.invoke(new JSONObject().put("url", "https://example.com/api"), new CallContext(null, "https://example.com"));
        terminated.invoke(new JSONObject(), new CallContext(null, "https://example.com"));
        // Terminated before its processor answers, so its later failure must not reach the
        // callback.
        terminated.onTerminate();
        pending.get(0).onSucceed(new JSONObject().put("a", 1));
        // A second answer on a call that already finished is ignored, so "failed late" never
        // appears.
        pending.get(0).onFailed(new IllegalStateException("late"));
        pending.get(1).onFailed(new IllegalStateException("gone"));
        // Only the one success answer arrives, passed through as the processor's JSON.
        assertEquals(List.of("{\"a\":1}"), answers);
    }
}
