/*
 * Base network layer for a feed module. It issues requests through either a prefetched task or the
 * RequestApi, and reports their progress as NetworkStateEvents on liveData. doRequest checks
 * connectivity, runs the param interceptors, and cancels any earlier unfinished request through
 * resetRequest. It then stores a fresh CancellationTokenSource and attaches result continuations
 * on background and UI executors. cancellationTokenSource and lastParams are shared between
 * doRequest and resetRequest. Responses reach either responseLiveData or a set of async observers,
 * depending on the observer type passed to observeResponse.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.net

import shared.AsyncParseExperiment
import shared.BackgroundHandlerContinuation
import shared.HandledParam
import shared.HandlerStage
import shared.KeyboardHandlers
import shared.ModuleLiveDataNew
import shared.NetworkCallbackExperiment
import shared.NetworkHandlers
import shared.NetworkModuleInfo
import shared.NetworkResponse
import shared.NetworkState
import shared.NetworkStateEvent
import shared.PrefetchRequest
import shared.RequestApi
import shared.RequestCallback
import shared.RequestCore
import shared.RequestHandlerManager
import shared.RequestParam
import shared.RequestPhase
import shared.RequestStatistics
import shared.RetryCancelSetting
import shared.SearchLogger
import shared.StatisticsDefaults
import shared.TaskHandler
import shared.TimeMetric

import Y.ACallableS70S0000000_10
import Y.AContinuationS3S0410000_10
import Y.AObjectS181S0100000_10
import Y.ARunnableS29S0200000_10

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import bolts.CancellationTokenSource
import bolts.Task

import com.bytedance.common.utility.NetworkUtils
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.ModuleLiveData
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

abstract class BaseNetworkCore<T>(
    val requestConfig: RequestApi,
    val networkInfo: NetworkModuleInfo,
    val liveData: ModuleLiveData<NetworkStateEvent>,
    val requestManager: RequestHandlerManager
) {
    /**
     * Set by doRequest only while the AB flag is on; resetRequest sends it along in its CANCEL
     * event.
     */
    var lastParams: HandledParam? = null
    /**
     * Token of the latest request started by doRequest; resetRequest sets it back to null after
     * cancelling.
     */
    var cancellationTokenSource: CancellationTokenSource? = null
    val responseLiveData: ModuleLiveDataNew<NetworkResponse<T>> = ModuleLiveDataNew()
    /**
     * Async observers live here instead of in responseLiveData; the set ignores duplicates and
     * keeps insertion order.
     */
    val observers: MutableSet<AsyncObserver<NetworkResponse<T>>> = LinkedHashSet()

    /**
     * The handler is registered with requestManager at construction, so it is in place before any
     * request runs.
     */
    init {
        requestManager.register(NetworkHandlers.create("cancellationTokenReset", setOf("network_state"), emptySet<String>(), HandlerStage.DATA_HANDLE, AObjectS181S0100000_10(this, 51)))
    }

    /**
     * Acts only when a previous token exists and has not been cancelled yet. It dispatches a
     * REFRESH-phase CANCEL event, then cancels the token, then clears it. A retrySign of true adds
     * retry_sign=true to the event's extras; false or null sends no extras.
     */
    fun resetRequest(retrySign: Boolean?) {
        val prevCancellationToken = this.cancellationTokenSource
        SearchLogger.info("BaseNetworkCore", "resetRequest, " + ("prevCancellationToken: " + prevCancellationToken))
        if (prevCancellationToken != null && !prevCancellationToken.isCancellationRequested) {
            SearchLogger.warn("BaseNetworkCore", "reset previous request")
            if (retrySign == true) {
                ModuleLiveData.dispatch(this.liveData, NetworkStateEvent(RequestPhase.REFRESH, NetworkState.CANCEL, this.networkInfo, mutableMapOf<String, Any>("retry_sign" to true), this.lastParams, false, null))
            } else {
                ModuleLiveData.dispatch(this.liveData, NetworkStateEvent(RequestPhase.REFRESH, NetworkState.CANCEL, this.networkInfo, null, this.lastParams, false, null))
            }
            prevCancellationToken.cancel()
            this.cancellationTokenSource = null
        }
    }

    /**
     * AsyncObservers go into the observers set and are removed when the owner is destroyed. Any
     * other observer is bound to responseLiveData, which scopes it to the owner's lifecycle.
     */
    fun observeResponse(owner: LifecycleOwner, observer: Observer<NetworkResponse<T>>) {
        if (observer is AsyncObserver<*>) {
            @Suppress("UNCHECKED_CAST")
            val asyncObserver = observer as AsyncObserver<NetworkResponse<T>>
            // Both onStateChanged and the annotated onDestroy lead to removal; removing from the
            // set twice is harmless.
            owner.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onDestroy()
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    observers.remove(asyncObserver)
                }
            })
            this.observers.add(asyncObserver)
        } else {
            this.responseLiveData.observe(owner, observer)
        }
    }

    /**
     * Interceptors run in the set's iteration order and edit params in place, so each one sees the
     * changes made by earlier ones.
     */
    fun interceptParams(phase: RequestPhase, params: MutableMap<String, Any>, interceptors: Set<ParamInterceptor>) {
        val iterator = interceptors.iterator()
        while (iterator.hasNext()) {
            val interceptor = iterator.next()
            SearchLogger.info("BaseNetworkCore", "interceptParams by " + interceptor.javaClass.name)
            interceptor.intercept(phase, this.networkInfo, params)
        }
    }

    /**
     * Copies input params, handled param and preload flag from the RequestParam into the
     * dispatched event.
     */
    fun postResult(phase: RequestPhase, networkState: NetworkState, param: RequestParam, response: NetworkResponse<T>?, error: Throwable?) {
        ModuleLiveData.dispatch(this.liveData, NetworkStateEvent(phase, networkState, this.networkInfo, param.inputParams, param.handledParam, param.usePreload, response, error))
    }

    open fun doRequest(
        phase: RequestPhase,
        inputParams: MutableMap<String, Any>,
        handledParam: HandledParam?,
        paramInterceptors: Set<ParamInterceptor>,
        taskHandlersMap: Map<Executor, Set<TaskHandler>>,
        requestCoreList: Set<RequestCore>,
        statisticsInfo: RequestStatistics?
    ): Triple<Task<*>, RequestParam, RequestCallback> {
        val timeMetric = TimeMetric()
        // With no network, the method returns before interceptors run and before any token is
        // reset or created. The RequestParam it returns has usePreload false and no token.
        if (!NetworkUtils.isNetworkAvailable(AppContextManager.INSTANCE.applicationContext)) {
            val task: Task<*> = Task.call(ACallableS70S0000000_10(4))
            val noNetworkParam = RequestParam(inputParams, handledParam, false, timeMetric, null)
            val callback = RequestCallback(this.requestManager.handlers, noNetworkParam)
            return Triple(task, noNetworkParam, callback)
        }
        timeMetric.interceptStartTime = System.currentTimeMillis()
        interceptParams(phase, inputParams, paramInterceptors)
        timeMetric.interceptEndTime = System.currentTimeMillis()
        // In the API branch this value is later overwritten with the API's own start time.
        timeMetric.requestStartTime = System.currentTimeMillis()
        val scope = CallScope<Boolean>()
        getCurrentAppTarget()
        // If no app target matched the scope, the result defaults to false.
        if (!scope.hasMatched) {
            scope.callResult.value = false
        }
        // retry_sign is forwarded to resetRequest only when the scope result is true and the
        // retry-cancel setting is enabled; every other case resets with false.
        if (scope.callResult.value && RetryCancelSetting.ENABLED.value) {
            if (inputParams["retry_sign"] == true) {
                resetRequest(true)
            } else {
                resetRequest(false)
            }
        } else {
            resetRequest(false)
        }
        // The new token is created after the reset, so resetRequest always cancels the previous
        // request and never this one.
        val tokenSource = CancellationTokenSource()
        this.cancellationTokenSource = tokenSource
        if (ABManager.getInstance().getBooleanValue(true, "search_fix_net_cancel_bring_param", 31744, false)) {
            this.lastParams = handledParam
        }
        var requestCoreData: PrefetchRequest? = null
        // The first core whose findPrefetch returns non-null wins; once a prefetch is found, later
        // cores are no longer asked.
        for (core in requestCoreList) {
            if (requestCoreData == null) {
                requestCoreData = core.findPrefetch(phase, inputParams, handledParam)
            }
        }
        val request = requestCoreData
        val prefetchTaskWrapper = request?.obtainTask()
        val requestTask: Task<*>
        val usePreload: Boolean
        // Prefetch path: statistics are filled in unless they are the EMPTY sentinel, and timings
        // are copied from the prefetch task's time info.
        if (prefetchTaskWrapper != null) {
            SearchLogger.info("BaseNetworkCore", "BaseNetworkCore.doRequest use preload")
            if (statisticsInfo != null) {
                val prefetchSource: String = request!!.source
                if (statisticsInfo != StatisticsDefaults.EMPTY) {
                    statisticsInfo.preloadFlag = 1
                    statisticsInfo.preloadSource = prefetchSource
                }
                val prefetchHit = request.hitCache
                if (statisticsInfo != StatisticsDefaults.EMPTY) {
                    statisticsInfo.preloadHit = prefetchHit
                }
            }
            requestTask = prefetchTaskWrapper.task!!
            val prefetchTime = prefetchTaskWrapper.timeInfo
            timeMetric.prefetchTime = prefetchTime.prefetchTime
            timeMetric.apiStartTime = prefetchTime.startTime
            timeMetric.apiEndTime = prefetchTime.endTime
            usePreload = true
        } else {
            SearchLogger.info("BaseNetworkCore", "BaseNetworkCore.doRequest prefetch task not found, call api")
            if (statisticsInfo != null && statisticsInfo != StatisticsDefaults.EMPTY) {
                statisticsInfo.preloadFlag = 0
            }
            val apiResult = requestConfig.request(phase, inputParams, handledParam)
            requestTask = apiResult.component1()
            val apiMetric = apiResult.component2()
            timeMetric.apiStartTime = apiMetric.apiStartTime
            timeMetric.apiEndTime = apiMetric.apiEndTime
            timeMetric.requestStartTime = apiMetric.apiStartTime
            usePreload = false
        }
        val startPhaseResult = NetworkStateEvent(phase, NetworkState.START, this.networkInfo, inputParams, handledParam, usePreload)
        // The START event is posted as a runnable through KeyboardHandlers rather than dispatched
        // inline.
        KeyboardHandlers.post(ARunnableS29S0200000_10(this, startPhaseResult, 73))
        val requestParam = RequestParam(inputParams, handledParam, usePreload, timeMetric, tokenSource)
        val requestCallback = RequestCallback(this.requestManager.handlers, requestParam)
        // With the callback experiment on, one continuation fed by requestCallback handles the
        // result. Otherwise, handlers are picked by executor from taskHandlersMap.
        if (NetworkCallbackExperiment.isEnabled()) {
            requestTask.continueWith(AContinuationS3S0410000_10(requestCallback, phase, this, inputParams, usePreload, 0))
        } else {
            val backgroundExecutor: ExecutorService = Task.BACKGROUND_EXECUTOR
            // Requires taskHandlersMap to be a LinkedHashMap at runtime; any other map type makes
            // this cast throw.
            val handlersMap = taskHandlersMap as LinkedHashMap<Executor, out Set<TaskHandler>>
            val bgHandlers = handlersMap[backgroundExecutor]
            val executor: Executor = Task.UI_THREAD_EXECUTOR
            val uiThreadHandlers = handlersMap[executor]
            // A background continuation is attached when background handlers exist or async parse
            // is enabled; the UI handlers are passed into it too.
            val hasAsyncParse = bgHandlers != null || AsyncParseExperiment.isEnabled()
            if (hasAsyncParse) {
                requestTask.LIZ(BackgroundHandlerContinuation(bgHandlers, uiThreadHandlers, tokenSource, phase, this,
                    inputParams, usePreload), tokenSource.token)
            }
            // The separate UI-thread continuation runs only when async parse is off. Example:
            // async parse off with both handler sets gives two continuations; async parse on gives
            // only the background one.
            if (!AsyncParseExperiment.isEnabled() && uiThreadHandlers != null) {
                requestTask.continueWith(AContinuationS3S0410000_10(uiThreadHandlers, phase, this, inputParams, usePreload, 1), executor, tokenSource.token)
            }
        }
        // The caller receives the task, the RequestParam holding the token, and a callback built
        // from requestManager's handlers.
        return Triple(requestTask, requestParam, requestCallback)
    }
}
