/*
 * Starts a Hive plugin load whose success and fail listeners share a one-slot channel. It then
 * suspends until an error code arrives, and either fails with that code or runs the service call.
 * A second helper passes the current scope and the view-action inputs to ViewActionJob.
 */
package kotlin.coroutines.jvm.internal

import X.AppLog
import X.ErrorCodeException
import X.LoadState
import X.OnFailListener
import X.OnSuccessListener
import X.ViewActionBlock
import X.ViewActionConfig
import X.ViewActionJob

import android.view.View

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.ss.android.ugc.aweme.framework.services.dyext.impl.AsyncServiceImpl

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Loads a plugin through Hive, waits for the result code sent by the success or fail
 * listener and, when the code is 0, runs the service call without cancellation.
 */
suspend fun loadPlugin(
    state: LoadState,
    pluginName: String,
    context: CoroutineContext,
    impl: AsyncServiceImpl,
    clazz: Class<*>,
    function: Function1<Any?, Any?>
): Result<Any?> {
    // The single buffered slot holds one code from either listener until the receive call below
    // takes it.
    val signalChannel = Channel<Int>(capacity = 1)

    val task = Hive.getPlugin(pluginName)
        .addOnSuccess(OnSuccessListener(signalChannel, pluginName))
        .addOnFail(OnFailListener(signalChannel, pluginName))
    // A state that is not ready also calls ui(null) on the task before the prepare or require
    // step.
    if (!state.isReady) {
        task.ui(null)
    }
    // Only a state that is not ready, has a snapshot and has no error takes the prepare path,
    // passing the snapshot text when there is one. Every other state calls requireByUser, with a
    // fallback text naming the plugin when there is no snapshot.
    if (!state.isReady && state.hasSnapshot && state.error == null) {
        val snapshotText = state.snapshot?.toString()
        if (snapshotText != null) {
            task.justPrepare(snapshotText)
        } else {
            task.justPrepare()
        }
    } else {
        task.requireByUser(
            state.snapshot?.toString()
                ?: "asyncExecute without snapshot: $pluginName"
        )
    }

    // Suspends until a listener sends a code. If no code is ever sent, this call does not return.
    val errorCode = signalChannel.receive()
    AppLog.i("AsyncServiceImpl", "result received: $errorCode")

    // Any nonzero code, for example 3, becomes a failure wrapping ErrorCodeException(3).
    return if (errorCode != 0) {
        Result.failure(ErrorCodeException(errorCode))
    } else {
        // NonCancellable keeps asyncExecute running even if the calling coroutine is cancelled,
        // and the caller-given context supplies the other elements.
        val result = withContext(NonCancellable + context) {
            impl.asyncExecute(clazz, pluginName, function)
        }
        Result.success(result)
    }
}

/**
 * Runs the view action for the given view in this scope.
 */
suspend fun CoroutineScope.runViewAction(
    view: View,
    params: JSONObject,
    config: ViewActionConfig,
    flag: Ref.BooleanRef,
    key: String
) {
    ViewActionJob.run(view, ViewActionBlock(this, params, config, flag, key))
}
