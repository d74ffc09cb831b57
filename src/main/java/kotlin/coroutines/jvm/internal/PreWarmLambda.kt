/*
 * Holds three unrelated coroutine bodies in one two-argument suspend lambda, with the kind field
 * choosing between them. Kind 0 warms up a compose view from a Context and reports timings or the
 * error through callbacks. Kind 1 launches two child coroutines on a scope passed in when the
 * lambda is invoked. Kind 2 sends a search service call built from an activity, context, bundle,
 * int and bitmap. The five untyped fields hold the captured values, and what each one means
 * depends on kind; invoke always runs a fresh copy from create once with Unit, and no body
 * suspends.
 */
package kotlin.coroutines.jvm.internal

import X.ComposeViewContent
import X.FailureHandler
import X.FlagHolder
import X.LayoutCoordinatesHolder
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.prewarm.PreWarmComposeView
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.framework.services.dyext.AsyncService
import com.ss.android.ugc.aweme.search.ISearchService
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.ComposeContentLambda
import kotlin.jvm.internal.ExecuteLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class PreWarmLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Any value outside 0..2 reaches AbstractMethodError in invokeSuspend, super.create in create
     * and null in invoke.
     */
    @JvmField val kind: Int
    /**
     * For kind 0 this is the Context, for kind 2 the FragmentActivity, and for kind 1 the
     * CoroutineScope that create stores from the invocation's first argument.
     */
    @JvmField var scope: Any?
    @JvmField var target: Any?
    @JvmField var coordinates: Any?
    @JvmField var callback: Any?
    @JvmField var extra: Any?

    constructor(view: LayoutCoordinatesHolder?, attached: LayoutCoordinates?, detached: Function0<Unit>?, extraCallback: Function0<Unit>?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // This constructor serves kind 1, where scope stays null until create assigns it.
        this.kind = kind
        this.scope = null
        this.target = view
        this.coordinates = attached
        this.callback = detached
        this.extra = extraCallback
    }

    /**
     * This constructor serves kinds 0 and 2, and create calls it to copy them with all five fields
     * unchanged.
     */
    constructor(outer: Any?, content: Any?, onSuccess: Any?, onError: Any?, extraContent: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.scope = outer
        this.target = content
        this.coordinates = onSuccess
        this.callback = onError
        this.extra = extraContent
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> return invokeSuspend0(result)
            1 -> return invokeSuspend1(result)
            2 -> return invokeSuspend2(result)
        }
        throw AbstractMethodError()
    }

    private fun invokeSuspend0(result: Result<Any?>): Any? {
        // A failure passed in is rethrown here; invoke always passes success, so execution goes
        // on.
        result.getOrThrow()
        val startTime = System.currentTimeMillis()
        FlagHolder.prepare()
        // This value covers only FlagHolder.prepare() and becomes the second argument to
        // onSuccess.
        val getSpaceCostTime = System.currentTimeMillis() - startTime

        val param = this.scope as Context
        val child = this.target as ComposeViewContent?
        val onSuccess = this.coordinates as Function3<Int, Long, Long, Unit>
        val onError = this.callback as Function1<Throwable, Unit>
        val extraContent = this.extra as Function2<Any?, Any?, Unit>

        // The second timing covers view creation, setting the content and warm-up.
        val viewStartTime = System.currentTimeMillis()
        val view = PreWarmComposeView(param.applicationContext)
        val lambda: ComposableLambda = composableLambdaInstance(1921853727, true, ComposeContentLambda(extraContent, 43))
        view.content.value = lambda
        // runCatching catches any Throwable from warmUp, so a failing warm-up reaches onError and
        // skips onSuccess; for example, a prepare of 5 ms and a view phase of 40 ms give
        // onSuccess(0, 5, 40).
        val outcome = runCatching { view.warmUp(child) }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            onError.invoke(error)
        }
        if (outcome.isSuccess) {
            onSuccess.invoke(0, getSpaceCostTime, System.currentTimeMillis() - viewStartTime)
        }
        return Unit
    }

    private fun invokeSuspend1(result: Result<Any?>): Any? {
        result.getOrThrow()
        val coroutineScope = this.scope as CoroutineScope
        val child = this.target as LayoutCoordinatesHolder?
        val layoutCoordinates = this.coordinates as LayoutCoordinates?
        val firstCallback = this.callback as Function0<Unit>?
        coroutineScope.launch(block = CoordinatesLaunchLambda(child, firstCallback, layoutCoordinates, null, 11) as suspend CoroutineScope.() -> Unit)
        val secondCallback = this.extra as Function0<Unit>?
        return coroutineScope.launch(block = CallbackLaunchLambda(child, secondCallback, null, 27) as suspend CoroutineScope.() -> Unit)
    }

    private fun invokeSuspend2(result: Result<Any?>): Any? {
        result.getOrThrow()
        val searchService = AsyncService.from(ISearchService::class.java)
        // The dialog is attached to the service before execute is called.
        searchService.withDialog(this.scope as FragmentActivity?)
        // The four fields are cast positionally into the executed lambda; any failure goes to
        // FailureHandler, and the body returns Unit without awaiting the outcome.
        searchService.execute(
            ExecuteLambda(target as Context?, coordinates as Bundle?, callback as Int?, extra as Bitmap?, 10)
        ).onFailure(FailureHandler())
        return Unit
    }

    /**
     * Kinds 0 and 2 ignore value and copy every field, while kind 1 also keeps value as its scope.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind) {
            0 -> return PreWarmLambda(this.scope, target, coordinates, callback, extra, completion as Continuation<Any?>, 0) as Continuation<Unit>
            1 -> return PreWarmLambda(
                target as LayoutCoordinatesHolder?, coordinates as LayoutCoordinates?,
                callback as Function0<Unit>?, extra as Function0<Unit>?, completion as Continuation<Any?>, 1
            ).also {
                // Set after construction because the kind-1 constructor has no scope parameter.
                it.scope = value
            } as Continuation<Unit>
            2 -> return PreWarmLambda(this.scope, target, coordinates, callback, extra, completion as Continuation<Any?>, 2) as Continuation<Unit>
        }
        return super.create(value, completion)
    }

    /**
     * Working on a new instance from create lets the same lambda be invoked repeatedly; p2 must be
     * a Continuation, or the cast throws.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> return (create(p1, p2 as Continuation<*>) as PreWarmLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1, p2 as Continuation<*>) as PreWarmLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1, p2 as Continuation<*>) as PreWarmLambda).invokeSuspend(Result.success(Unit))
        }
        return null
    }
}
