/*
 * Passes an ALambdaS1575S0100000_14 built from the view and 1 to TaskDispatcher.dispatch.
 */
package app.model

import kotlin.jvm.internal.ALambdaS1575S0100000_14

class StateRefreshRunnable(private val view: PendantController):Runnable{
    override fun run() {
        TaskDispatcher.dispatch(ALambdaS1575S0100000_14(view, 1))
    }

}
