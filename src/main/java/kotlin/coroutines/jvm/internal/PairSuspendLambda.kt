/*
 * Holds two captured values in fields and offers static bodies that each take a PairSuspendLambda
 * plus a resume result and act only on arg0 and arg1. Each body casts the fields it reads to the
 * types it expects, so the fields must be filled with matching objects before the body is called;
 * a mismatch throws a cast exception. The result parameter is read by none of the bodies. Most
 * bodies return Unit, but the drawing bodies return a Boolean, clearItemParams returns what
 * copyWithItemParams builds, and registerServiceFactory can return null.
 */
package kotlin.coroutines.jvm.internal

import X.AccountCallback
import X.ActionHolder
import X.AnimationPlayer
import X.CallResult2
import X.ChannelHolder
import X.DataSource2
import X.ErrorResult
import X.EventDispatcher
import X.ImageOptions
import X.ImageSource
import X.InflaterState
import X.LoadCallback
import X.Logger2
import X.LoggerHolder
import X.NfcPayHandler
import X.RequestConfig
import X.RequestDispatcher
import X.RequestTask
import X.ResponseListener
import X.ResultFailure
import X.RevisitHolder
import X.ServiceFactory
import X.ServiceKey
import X.TabLifecycleOwner
import X.TabStateHolder
import Y.SingleCaptureObject
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bytedance.kmp.live.service.ILiveCommonServiceApi
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.kmp.spi.KmpServiceManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.ttcjpaysdk.code.fkm.nfc.view.NfcPayActivity
import com.google.gson.JsonSyntaxException
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.xtab.newtab.component.KMPRevisitComponent
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.SingleCaptureLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Suspend lambda with two captured values; each static body below runs on [arg0] and [arg1].
 */
open class PairSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * First captured value, null until set; each body casts it to its own expected type.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Second captured value; fetchImageSource and observeImageSource read only this one.
     */
    @JvmField
    var arg1: Any? = null

    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * Draws the captured Drawable onto the captured Canvas. The casts sit inside the try, so a
         * wrongly typed capture is logged and gives false just like a drawing error. True means
         * draw returned normally.
         */
        @JvmStatic
        fun drawDrawable(lambda: PairSuspendLambda, result: Any?): Any? {
            val drawn: Boolean = try {
                (lambda.arg0 as Drawable).draw(lambda.arg1 as Canvas)
                true
            } catch (e: Exception) {
                Logger2.error("DrawableCapture", "Drawable drawCanvasInMainThread drawing error", e)
                false
            }

            return drawn
        }

        /**
         * Runs the same draw, log and Boolean steps as drawDrawable, with the same tag and
         * message.
         */
        @JvmStatic
        fun drawDrawableOnCanvas(lambda: PairSuspendLambda, result: Any?): Any? {
            val drawn: Boolean = try {
                (lambda.arg0 as Drawable).draw(lambda.arg1 as Canvas)
                true
            } catch (e: Exception) {
                Logger2.error("DrawableCapture", "Drawable drawCanvasInMainThread drawing error", e)
                false
            }

            return drawn
        }

        /** Registers the lifecycle scope as observer, or cancels the running scope once the lifecycle is destroyed. */
        @JvmStatic
        fun observeLifecycleOrCancel(lambda: PairSuspendLambda, result: Any?): Any? {
            val scope = lambda.arg0 as CoroutineScope
            // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED,
            // so this test is false only for DESTROYED.
            if ((lambda.arg1 as LifecycleCoroutineScopeImpl).lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                val lifecycleScope = lambda.arg1 as LifecycleCoroutineScopeImpl
                // The lifecycle scope is added as an observer of its own lifecycle, so it receives
                // that lifecycle's later state changes.
                lifecycleScope.lifecycle.addObserver(lifecycleScope)
            } else {
                // Cancels the Job in the context of arg0, not the lifecycle scope held in arg1.
                scope.coroutineContext.cancel()
            }

            return Unit
        }

        @JvmStatic
        fun notifyTabsWhenActive(lambda: PairSuspendLambda, result: Any?): Any? {
            // The State must hold a non-null Boolean; a null value makes the cast throw instead of
            // counting as false.
            if ((lambda.arg1 as State<*>).value as Boolean) {
                val viewModel = (lambda.arg0 as DataSource2).viewModel
                // A missing viewModel is skipped and Unit is still returned.
                viewModel?.onActivated()
            }
            return Unit
        }

        @JvmStatic
        fun launchNfcPayJobs(lambda: PairSuspendLambda, result: Any?): Any? {
            val scope = lambda.arg0 as CoroutineScope
            val activity = lambda.arg1 as NfcPayActivity

            val nfcPayViewModel = activity.viewModel
            // Without a viewModel nothing is launched.
            if (nfcPayViewModel != null) {
                // Both jobs share one supervisor so a failure in one does not cancel the other.
                val job = SupervisorJob(scope.coroutineContext[Job])
                // Passing a Job in the launch context makes it the parent; it is a child of the
                // scope's job, so cancelling scope also stops these two coroutines.
                scope.launch(job, block = PairIntSuspendLambda(nfcPayViewModel, activity, null, 24) as suspend CoroutineScope.() -> Unit)
                // Runs under the same supervisor as the first launch; the two calls differ only in
                // the number given to the lambda.
                scope.launch(job, block = PairIntSuspendLambda(nfcPayViewModel, activity, null, 25) as suspend CoroutineScope.() -> Unit)
            }
            return Unit
        }

        @JvmStatic
        fun launchNfcHandlerJobs(lambda: PairSuspendLambda, result: Any?): Any? {
            val scope = lambda.arg0 as CoroutineScope
            val nfcPayViewModel = (lambda.arg1 as NfcPayHandler).viewModel

            val handler = lambda.arg1 as NfcPayHandler
            // These launches add no Job to the context, so each becomes a direct child of the
            // scope's job. Unlike launchNfcPayJobs, a failure in one can cancel the other unless
            // the scope's own job is a supervisor.
            scope.launch(block = TripleIntSuspendLambda(handler, nfcPayViewModel, null, 9) as suspend CoroutineScope.() -> Unit)
            scope.launch(block = PairIntSuspendLambda(nfcPayViewModel, handler, null, 26) as suspend CoroutineScope.() -> Unit)

            return Unit
        }

        /** Returns null when no dispatcher was captured. */
        @JvmStatic
        fun registerServiceFactory(lambda: PairSuspendLambda, result: Any?): Any? {
            // arg0 is cast to a nullable type, so a null capture is allowed and leads to the null
            // return below. arg1 may also be null and is passed to SingleCaptureObject unchanged.
            val dispatcher = lambda.arg0 as EventDispatcher?
            if (dispatcher != null) {
                val serviceFactory = lambda.arg1 as ServiceFactory?
                dispatcher.register(ServiceKey::class, SingleCaptureObject(serviceFactory, 3))
                return Unit
            }

            return null
        }

        @JvmStatic
        fun drawView(lambda: PairSuspendLambda, result: Any?): Any? {
            // Renders the View onto the captured Canvas under the ViewCapture tag. False means an
            // Exception was thrown and logged, and that includes a failed cast.
            val drawn: Boolean = try {
                (lambda.arg0 as View).draw(lambda.arg1 as Canvas)
                true
            } catch (e: Exception) {
                Logger2.error("ViewCapture", "captureWithSoftware drawing error", e)
                false
            }

            return drawn
        }

        @JvmStatic
        fun clearItemParams(lambda: PairSuspendLambda, result: Any?): Any? {
            val fluxBusinessParams = lambda.arg0 as FluxBusinessParams
            (lambda.arg1 as LoggerHolder).logger
                .logI(StringBuilderCache.release(StringBuilderCache.get().append("itemParams set to null, tid = ")
                    .append(ThreadMethodProxy.currentThread().id)))
            // The caller gets the value built by copyWithItemParams from the captured params and a
            // null argument, not Unit.
            return FluxBusinessParams.copyWithItemParams(fluxBusinessParams, null, false, 27)
        }

        @JvmStatic
        fun runAction(lambda: PairSuspendLambda, result: Any?): Any? {
            val target = (lambda.arg0 as ActionHolder).target
            // An empty target skips action handling but not the callback further down.
            if (target.length > 0) {
                // If no ILiveCommonServiceApi is registered, the action is dropped without notice.
                val iLiveCommonServiceApi = KmpServiceManager.get(ILiveCommonServiceApi::class) as ILiveCommonServiceApi?
                if (iLiveCommonServiceApi != null) {
                    iLiveCommonServiceApi.handleAction(target, true)
                }
            }
            // The player's callback runs whenever the casts succeed, whether or not an action was
            // handled.
            val call: (() -> Unit)? = (lambda.arg1 as AnimationPlayer).callback()
            if (call != null) {
                call.invoke()
            }
            return Unit
        }

        @JvmStatic
        fun selectTab(lambda: PairSuspendLambda, result: Any?): Any? {
            // Does nothing without a session or controller. Otherwise it updates the tab first and
            // then notifies with 5; changePageToTab runs the same steps with 4.
            val session = (lambda.arg0 as SkylightTabsViewModel).uiState().session
            if (session != null) {
                val controller = session.controller
                if (controller != null) {
                    controller.updateTab(lambda.arg1 as KMPTabUIInfo)
                    controller.notifyTabChanged(5)
                }
            }

            return Unit
        }

        @JvmStatic
        fun changePageToTab(lambda: PairSuspendLambda, result: Any?): Any? {
            // Mirrors selectTab except for the value passed to notifyTabChanged.
            val session = (lambda.arg0 as SkylightTabsViewModel).uiState().session
            if (session != null) {
                val controller = session.controller
                if (controller != null) {
                    controller.updateTab(lambda.arg1 as KMPTabUIInfo)
                    controller.notifyTabChanged(4)
                }
            }

            return Unit
        }

        @JvmStatic
        fun applyTabTitleStyle(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as InflaterState).applyTo(lambda.arg1 as TextView, "TabTitle")
            return Unit
        }

        @JvmStatic
        fun observeLiveDataForever(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as LiveData<Any?>).observeForever(lambda.arg1 as Observer<Any?>)
            return Unit
        }

        @JvmStatic
        fun dispatchTabState(lambda: PairSuspendLambda, result: Any?): Any? {
            // A null State value skips dispatch, while a value of another type fails the cast.
            val tabStateHolder = (lambda.arg1 as State<*>).value as TabStateHolder?
            if (tabStateHolder != null) {
                val owner = lambda.arg0 as TabLifecycleOwner
                tabStateHolder.controller.dispatch(owner, tabStateHolder.payload)
            }
            return Unit
        }

        @JvmStatic
        fun deliverApiResponse(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as (Any?) -> Any?).invoke(lambda.arg1 as BaseApiResponse?)
            return Unit
        }

        @JvmStatic
        fun invokeOnResultFailure(lambda: PairSuspendLambda, result: Any?): Any? {
            // A null or non-failure result skips the callback; only a ResultFailure passes its
            // value on.
            val callResult = lambda.arg0 as CallResult2?
            if (callResult is ResultFailure) {
                (lambda.arg1 as (Any?) -> Any?).invoke(callResult.value)
            }
            return Unit
        }

        @JvmStatic
        fun invokeOnErrorResult(lambda: PairSuspendLambda, result: Any?): Any? {
            // Only an ErrorResult passes its error on; any other result, including null, is
            // ignored.
            val callResult = lambda.arg0 as CallResult2?
            if (callResult is ErrorResult) {
                (lambda.arg1 as (Any?) -> Any?).invoke(callResult.error)
            }
            return Unit
        }

        @JvmStatic
        fun invokeWithRefElement(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as (Any?) -> Any?).invoke((lambda.arg1 as Ref.ObjectRef<*>).element)
            return Unit
        }

        @JvmStatic
        fun startBlockingRequest(lambda: PairSuspendLambda, result: Any?): Any? {
            // The RequestConfig is only logged; the task dispatched next comes from arg1 and is
            // not linked to it here.
            Logger2.info("TeaReplayService", "createBlocking\u8bf7\u6c42\u5f00\u59cb: " + (lambda.arg0 as RequestConfig?))
            RequestDispatcher.dispatch(lambda.arg1 as RequestTask)
            return Unit
        }

        @JvmStatic
        fun updateRevisitType(lambda: PairSuspendLambda, result: Any?): Any? {
            val revisitTypeValue = (lambda.arg0 as RevisitHolder).revisitType
            val component = lambda.arg1 as KMPRevisitComponent
            // The comparison uses equals, so an equal value leaves the component's field
            // untouched.
            if (revisitTypeValue != component.currentRevisitType) {
                component.currentRevisitType = revisitTypeValue
            }
            return Unit
        }

        @JvmStatic
        fun invokeWithCheckedValue(lambda: PairSuspendLambda, result: Any?): Any? {
            val observerRes = lambda.arg0
            val observer = lambda.arg1 as (Any?) -> Any?
            CheckNpeV2.throwNpe1(observerRes, 0)
            // The observer gets arg0 only after CheckNpeV2.throwNpe1 has been called on it.
            observer.invoke(observerRes)
            return Unit
        }

        @JvmStatic
        fun attachForeverObserver(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as LiveData<Any?>).observeForever(lambda.arg1 as Observer<Any?>)
            return Unit
        }

        @JvmStatic
        fun deliverMap(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as (Any?) -> Any?).invoke(lambda.arg1 as Map<*, *>?)
            return Unit
        }

        @JvmStatic
        fun notifyApiResponse(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as (Any?) -> Any?).invoke(lambda.arg1 as BaseApiResponse?)
            return Unit
        }

        @JvmStatic
        fun removeQLiveDataObserver(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as QLiveData<Any?>).removeObserver(lambda.arg1 as Observer<Any?>)
            return Unit
        }

        @JvmStatic
        fun storeAsJson(lambda: PairSuspendLambda, result: Any?): Any? {
            try {
                // Serialization and storing both sit in the try. A JsonSyntaxException from either
                // step is swallowed and Unit is returned, while other exceptions still propagate.
                val jsonStr = GsonUtil.toJson(lambda.arg0)
                val channelHolder = lambda.arg1 as ChannelHolder
                channelHolder.storage.storeString(channelHolder.key, jsonStr)
            } catch (e: JsonSyntaxException) {
            }

            return Unit
        }

        @JvmStatic
        fun deliverAccountResponse(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as AccountCallback).onResponse(lambda.arg1 as CommonRequestResponse)
            return Unit
        }

        @JvmStatic
        fun deliverCommonResponse(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as ResponseListener).onResponse(lambda.arg1 as CommonRequestResponse)
            return Unit
        }

        @JvmStatic
        fun removeLiveDataObserver(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as LiveData<Any?>).removeObserver(lambda.arg1 as Observer<Any?>)
            return Unit
        }

        @JvmStatic
        fun observeImageSource(lambda: PairSuspendLambda, result: Any?): Any? {
            ((lambda.arg1 as SingleCaptureLambda).captured as ImageSource).load(ImageOptions.OBSERVE)
            return Unit
        }

        @JvmStatic
        fun fetchImageSource(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg1 as ImageSource).load(ImageOptions.FETCH)
            return Unit
        }

        @JvmStatic
        fun notifyMap(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as (Any?) -> Any?).invoke(lambda.arg1 as Map<*, *>?)
            return Unit
        }

        @JvmStatic
        fun deliverLoadSuccess(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as LoadCallback).onLoadSuccess((lambda.arg1 as List<Iterable<Any?>>).flatten().toMutableList())
            return Unit
        }

        @JvmStatic
        fun deliverLoadError(lambda: PairSuspendLambda, result: Any?): Any? {
            (lambda.arg0 as LoadCallback).onLoadError(lambda.arg1 as Throwable)
            return Unit
        }
    }
}
