/*
 * Abstract Runnable base that keeps a tag and exposes two public mutable fields, _async_context
 * and _d_p, holding an AsyncContext and a CallbackRunnable; subclasses supply run.
 */
package app.model;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public abstract class AsyncRunnable implements Runnable {
	public final String tag;
	public AsyncContext _async_context;
	public CallbackRunnable _d_p;

	public AsyncRunnable(long deadline, String tag) {
		this.tag = tag;
	}
}
