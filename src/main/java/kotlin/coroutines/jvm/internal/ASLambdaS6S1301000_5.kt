/*
 * Runs commands and prebuilt suspend blocks: runCommand executes a command inside a trace mark and
 * may then dispatch it, while runWithCallback computes a result on a background dispatcher and
 * passes it to an optional callback.
 */
package kotlin.coroutines.jvm.internal

import X.CustomerServiceCardData
import X.ViewUtils2

import android.content.Context
import android.os.Bundle

import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.ss.android.ugc.aweme.backflow.command.CommandObserver
import com.ss.android.ugc.aweme.enterprise.messagecard.view.customerservice.base.EnterpriseCustomerServiceCardBaseView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun runCommand(commandObserver: CommandObserver, command: String, args: Bundle, context: Context) {
    // The token from push must reach pop, and the finally block ensures this even when
    // executeCommand throws; the exception then propagates and the dispatch below is skipped.
    val traceToken = MethodTracer.push(676)
    try {
        commandObserver.executeCommand(command, args);
    } finally {
        MethodTracer.pop(traceToken);
    }
    if (commandObserver.shouldDispatch) {
        // Sets the class-wide dispatched flag before dispatching and ignores the previous value.
        CommandObserver.dispatched.getAndSet(true);
        commandObserver.dispatchCommand(context, args);
    }
}

suspend fun runWithCallback(
    target: ((Any?) -> Unit)?,
    command: String,
    args: EnterpriseCustomerServiceCardBaseView,
    context: CustomerServiceCardData
) {
    val dispatcher = ViewUtils2.getBackgroundDispatcher();
    // The block is a prebuilt suspend lambda object (variant 2)
    @Suppress("UNCHECKED_CAST")
    val result = withContext(
        dispatcher,
        ASLambdaS15S1201000_5(
            args,
            command,
            context,
            null,
            2
        ) as suspend CoroutineScope.() -> Any?
    );
    // With a null target the block still runs, but its result is discarded.
    target?.invoke(result);
}
