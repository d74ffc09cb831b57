package com.bytedance.ies.web.jsbridge2;

/**
 * Stand-in for the web JS bridge's stateful method: a call starts the work with its params and the
 * page's call context, and the method later finishes once, with a result or a failure, which the
 * bridge's callback hears. The bridge calls onTerminate when the page goes away first.
 */
public abstract class BaseStatefulMethod<P, R> {
    /** Hears how the call finished. */
    public interface Callback {
        void onResult(Object result);

        void onFailure(Throwable error);
    }

    private Callback callback;
    private boolean finished;

    public abstract void invoke(P params, CallContext context) throws Exception;

    public abstract void onTerminate();

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    protected final void finishWithResult(R result) {
        if (!finished) {
            finished = true;
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    protected final void finishWithFailure(Throwable error) {
        if (!finished) {
            finished = true;
            if (callback != null) {
                callback.onFailure(error);
            }
        }
    }
}
