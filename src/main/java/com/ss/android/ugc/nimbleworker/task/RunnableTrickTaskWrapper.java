/*
 * Runnable wrapper subclass whose protected constructor passes two nulls to its parent and whose
 * getTrickName returns null. It carries public async-context and callback fields for other code to
 * fill.
 */
package com.ss.android.ugc.nimbleworker.task;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public class RunnableTrickTaskWrapper extends RunnableTrickRunnableWrapper {
    protected RunnableTrickTaskWrapper() {
        super(null, null);
    }

    @Override // com.ss.android.ugc.nimbleworker.task.RunnableTrick
    public final String getTrickName() {
        return null;
    }

    public AsyncContext _async_context;
    public CallbackRunnable callback;
}
