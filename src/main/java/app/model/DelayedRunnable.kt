/*
 * Adapts a no-argument lambda to Runnable so it can be posted with a delay; run invokes the
 * lambda.
 */
package app.model

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

class DelayedRunnable(val action: () -> Unit) : Runnable {
    @JvmField
    var _async_context: AsyncContext? = null
    @JvmField
    var _d_p: CallbackRunnable? = null
    override fun run() {
        action.invoke()
    }
}
