/*
 * Builds and launches coroutine flows that refresh a view model's data, as one suspend lambda
 * class whose behaviour is picked by an integer id. A caller invokes it with a coroutine scope and
 * a completion. invoke then calls create to build a fresh instance that copies the captured fields
 * and stores the scope, and runs invokeSuspend on it once. invokeSuspend dispatches on the id to a
 * routine that fetches a flow from the view model's repository and attaches start, per-item and
 * completion handlers. It then launches the flow in the stored scope and keeps the resulting job
 * on the view model.
 */
package kotlin.coroutines.jvm.internal

import support.FlowExtensions
import support.LiveState
import support.RefreshLogger
import support.RefreshMode
import support.RefreshPreload
import support.RefreshSplit
import support.RefreshStartLambda
import support.RefreshViewModel
import support.SplitPortal
import com.bytedance.android.live.base.model.tab.TabItem
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS135S0300000_15
import kotlin.jvm.internal.ALambdaS33S0500000_15
import kotlin.jvm.internal.ALambdaS67S0400000_15
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

/**
 * Shared suspend lambda: [lambdaId] 0 runs a tab refresh, 1 runs a split revisit.
 * [payload] holds a [TabItem] for 0 and a three-argument callback for 1.
 */
@Suppress("UNCHECKED_CAST")
open class ASLambdaS4S0600000_15(
    @JvmField var splitPortal: Any?,
    @JvmField var rv: Any?,
    @JvmField var split: Any?,
    @JvmField var liveState: Any?,
    continuation: Continuation<Any?>?,
    @JvmField var payload: Any?,
    @JvmField val lambdaId: Int,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Set by create on the fresh instance and cast to CoroutineScope by both run routines, so
     * invokeSuspend needs an instance made through create.
     */
    @JvmField var scope: Any? = null

    private fun runTabRefresh(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the result before any work starts; invoke always passes
        // success with Unit.
        result.getOrThrow()
        val coroutineScope = scope as CoroutineScope
        val viewModel = rv as RefreshViewModel
        val request = RefreshViewModel.createRequest(liveState as LiveState?)
        // Read once here, before the flow is built, and handed to the start handler as a fixed
        // value.
        val hasPreload = RefreshPreload.fullData != null
        val fetched: Flow<Any?> = viewModel.repository.fetch(request, split as RefreshSplit?)
        // The start handler runs when collection of the launched flow begins, before any fetched
        // item reaches the handlers below.
        val started = fetched.onStart(
            ASLambdaS0S0510000_15(
                split as RefreshSplit?, request, hasPreload, viewModel, liveState as LiveState?,
                splitPortal as SplitPortal?, null, 0
            ) as suspend FlowCollector<Any?>.() -> Unit
        )
        val handled = FlowExtensions.handleEach(
            started,
            ALambdaS33S0500000_15(
                split as RefreshSplit?, viewModel, payload as TabItem?, splitPortal as SplitPortal?,
                liveState as LiveState?, 1
            )
        )
        // launchIn starts collection in the stored scope and returns at once, so this routine ends
        // with Unit while the refresh continues inside the job.
        val job: Job = FlowExtensions.handleCompletion(
            handled,
            ALambdaS135S0300000_15(viewModel, splitPortal as SplitPortal?, split as RefreshSplit?, 19)
        ).launchIn(coroutineScope)
        // The job is stored in the view model field that matches the split's mode; for a null
        // split or any other mode it runs but is not stored.
        val refreshSplit = split as RefreshSplit?
        if (refreshSplit?.mode == RefreshMode.FULL) {
            viewModel.fullRefreshJob = job
        } else if (refreshSplit?.mode == RefreshMode.REVISIT) {
            viewModel.revisitRefreshJob = job
        }
        return Unit
    }

    private fun runSplitRevisit(result: Result<Any?>): Any? {
        result.getOrThrow()
        val coroutineScope = scope as CoroutineScope
        val viewModel = rv as RefreshViewModel
        RefreshLogger.log(viewModel.logTag, "doRefresh split revisit")
        val request = RefreshViewModel.createRequest(liveState as LiveState?)
        // Unlike the tab refresh, this checks the preloaded split data rather than the full data.
        val hasPreload = RefreshPreload.splitData != null
        val fetched: Flow<Any?> = viewModel.repository.fetch(request, split as RefreshSplit?)
        val started = fetched.onStart(
            RefreshStartLambda(
                split as RefreshSplit?, request, hasPreload, viewModel, liveState as LiveState?, null
            ) as suspend FlowCollector<Any?>.() -> Unit
        )
        // The same callback is passed to both the per-item handler and the completion handler.
        val callback = payload as ((Any?, Any?, Any?) -> Any?)?
        val handled = FlowExtensions.handleEach(
            started,
            ALambdaS67S0400000_15(splitPortal as SplitPortal?, viewModel, split as RefreshSplit?, callback, 4)
        )
        val job: Job = FlowExtensions.handleCompletion(
            handled,
            ALambdaS135S0300000_15(viewModel, split as RefreshSplit?, callback, 20)
        ).launchIn(coroutineScope)
        // Stored whatever the split's mode is, unlike the tab refresh.
        viewModel.splitRevisitJob = job
        return Unit
    }

    private fun createForTab(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ASLambdaS4S0600000_15(
            splitPortal as SplitPortal?, rv as RefreshViewModel?, split as RefreshSplit?, liveState as LiveState?,
            completion as Continuation<Any?>, payload as TabItem?, 0
        )
        // The first argument of invoke becomes the scope that the run routine launches into.
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    private fun createForSplitRevisit(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ASLambdaS4S0600000_15(
            splitPortal as SplitPortal?, rv as RefreshViewModel?, split as RefreshSplit?, liveState as LiveState?,
            completion as Continuation<Any?>, payload as ((Any?, Any?, Any?) -> Any?)?, 1
        )
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    /**
     * Any other id falls back to the base class create.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (lambdaId) {
        0 -> createForTab(value, completion)
        1 -> createForSplitRevisit(value, completion)
        else -> super.create(value, completion)
    }

    /**
     * Each call builds a new instance through create instead of running this one, so this
     * instance's fields stay untouched between launches; unknown ids return null without doing
     * anything.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? = when (lambdaId) {
        0 -> (create(p1, p2 as Continuation<*>) as ASLambdaS4S0600000_15).invokeSuspend(Result.success(Unit))
        1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS4S0600000_15).invokeSuspend(Result.success(Unit))
        else -> null
    }

    /**
     * Both routines return Unit without suspending, so the caller gets a finished result on the
     * first call.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? = when (lambdaId) {
        0 -> runTabRefresh(result)
        1 -> runSplitRevisit(result)
        else -> throw AbstractMethodError()
    }
}
