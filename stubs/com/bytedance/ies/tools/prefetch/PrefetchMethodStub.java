/*
 * Stand-in for the web prefetch SDK's bridge method body (outside code): hands a call's params to
 * the processor and passes its answer on to the listener, unless the call was terminated first.
 */
package com.bytedance.ies.tools.prefetch;

import org.json.JSONObject;

public class PrefetchMethodStub {
    private final IPrefetchProcessor processor;
    private final IPrefetchResultListener listener;
    private volatile boolean terminated;

    public PrefetchMethodStub(IPrefetchProcessor processor, IPrefetchResultListener listener) {
        this.processor = processor;
        this.listener = listener;
    }

    public void invoke(JSONObject params) {
        processor.get(params, new IPrefetchResultListener() {
            @Override
            public void onSucceed(JSONObject result) {
                if (!terminated) {
                    listener.onSucceed(result);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                if (!terminated) {
                    listener.onFailed(error);
                }
            }
        });
    }

    /** The page went away: later answers are dropped. */
    public void onTerminate() {
        terminated = true;
    }
}
