/*
 * Builds the elder-mode dialog data from four items loaded at the same time, and runs one feed
 * refresh for a RefreshAction. refreshHomepage first applies the side effects of a user refresh:
 * the refresh tip, the refresh view state or the tab refresh time. It then takes exactly one of
 * three requests: the homepage request, a load-more feed request or a plain feed request. Each
 * request turns an RxJava subscription into a suspending call through suspendCancellableCoroutine
 * and adds the subscription to the view model's disposables. The first two paths write
 * operationFrom so the caller can tell which one ran.
 */
package kotlin.coroutines.jvm.internal

import X.DisposableExt
import X.ElderModeConfigProvider
import X.ElderModeDialogData
import X.ElderModeDialogHolder
import X.FeedErrorHandler
import X.FeedResponseMapper
import X.GrouponServiceManager
import X.GrouponTabPerformanceHelper
import X.LoadMoreErrorHandler
import X.LoadMoreResponseMapper
import X.LoadType
import X.NearbyDebugConfig
import X.NearbyRefreshLog
import X.NearbyRequestException
import X.NearbyRequestHelper
import X.NearbyRequestParam
import X.NearbyServiceProvider
import X.RefreshAction
import X.RefreshStateHelper
import X.RefreshTipSettings
import X.RequestTrace

import Y.AConsumerS16S0400000_7
import Y.AConsumerS36S0300000_7

import android.content.Context

import com.bytedance.locallife.groupon.basicmodule.location.monitor.GrouponLocateLinkInfoVM
import com.bytedance.locallife.groupon.container.impl.components.NearbyC2RefreshComponent
import com.bytedance.locallife.groupon.container.impl.model.HomepageRefreshParams
import com.bytedance.memoryx.StringBuilderCache

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fills ElderModeDialogHolder.dialogData only when a config exists and is enabled; otherwise it
 * leaves the holder as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadElderModeTip(scope: CoroutineScope, context: Context) {
    val config = ElderModeConfigProvider.getDialogConfig() ?: return
    if (config.isEnabled()) {
        // One loader per dialog item, all started before any is awaited
        val firstItemDeferred = scope.async(
            block = ASLambdaS58S0201000_7(context, config, null, 7) as suspend CoroutineScope.() -> Any?
        )
        val secondItemDeferred = scope.async(
            block = ASLambdaS58S0201000_7(context, config, null, 8) as suspend CoroutineScope.() -> Any?
        )
        val thirdItemDeferred = scope.async(
            block = ASLambdaS58S0201000_7(context, config, null, 9) as suspend CoroutineScope.() -> Any?
        )
        val fourthItemDeferred = scope.async(
            block = ASLambdaS58S0201000_7(context, config, null, 10) as suspend CoroutineScope.() -> Any?
        )

        // The four loaders already run at the same time, so the total wait is about that of the
        // slowest one. If any loader fails, its await rethrows and dialogData is not assigned.
        val firstItem = firstItemDeferred.await()
        val secondItem = secondItemDeferred.await()
        val thirdItem = thirdItemDeferred.await()
        val fourthItem = fourthItemDeferred.await()

        // Each text falls back to a fixed default when it is null or empty. Item names fall back
        // to "" when getItems() returns null, and the pairs keep the item order 0 to 3.
        ElderModeDialogHolder.dialogData = ElderModeDialogData(
            config.getConfirmText()?.takeIf { it.isNotEmpty() } ?: "体验一下",
            config.getCancelText()?.takeIf { it.isNotEmpty() } ?: "我知道了",
            listOf(
                (config.getItems()?.get(0)?.getName() ?: "") to firstItem,
                (config.getItems()?.get(1)?.getName() ?: "") to secondItem,
                (config.getItems()?.get(2)?.getName() ?: "") to thirdItem,
                (config.getItems()?.get(3)?.getName() ?: "") to fourthItem,
            ),
            config.getTitle()?.takeIf { it.isNotEmpty() } ?: "长辈模式"
        )
    }
}

/**
 * Suspends until the chosen request's subscriber ends the continuation and returns whatever value
 * it is resumed with.
 */
suspend fun refreshHomepage(
    component: NearbyC2RefreshComponent,
    action: RefreshAction,
    tempParams: HomepageRefreshParams,
    operationFrom: Ref.IntRef,
): Any? {
    val returnLog = StringBuilderCache.get().append("refresh: return call, ")
    NearbyRefreshLog.get()
    StringBuilderCache.release(returnLog.append(""))
    NearbyDebugConfig.logLevel
    val currentState = action.state
    if (tempParams.isUserRefresh()) {
        val tipSwitch = RefreshTipSettings.getTipSwitch()
        // Only an explicit switch value of 0 turns the tip off. An unset switch (null) still
        // fetches it, for example null leads to fetchRefreshTip and 0 leads to a null tip.
        val tip: String? = if (tipSwitch != null && tipSwitch == 0) {
            null
        } else {
            NearbyServiceProvider.getRefreshTipService().fetchRefreshTip(
                component.pageParams.getPageType(),
                RefreshStateHelper.getRefreshCount(currentState)
            )
        }
        (action.param as NearbyRequestParam).listener?.onRefreshTip(tip)

        // A refresh mode other than 0 or 1 does nothing here.
        when (tempParams.getRefreshMode()) {
            0 -> {
                component.refreshView?.setLoading(false)
                component.refreshView?.finishRefresh()
            }
            1 -> {
                // Skipped when no performance view model exists. Otherwise the current time is
                // stored under the tab id, replacing any earlier time for that tab.
                GrouponTabPerformanceHelper.getViewModel(component.viewModelOwner)?.let { model ->
                    val tabId = currentState.getTabId()
                    val now = System.currentTimeMillis()
                    if (tabId != null && now > 0L) {
                        model.tabRefreshTimes.put(tabId, now)
                    }
                }
            }
        }
    }

    // This branch returns, so a homepage refresh never reaches the load-more or feed paths, even
    // when the load type is LOAD_MORE.
    if (tempParams.isHomepageRefresh()) {
        NearbyRefreshLog.get()
        NearbyDebugConfig.logLevel
        operationFrom.element = 0
        val viewModel = component.requestViewModel
        val param = action.param as NearbyRequestParam
        return suspendCancellableCoroutine<Any?> { cont ->
            val startLog = StringBuilderCache.get().append("homepageRefresh start handle param, ")
            NearbyRefreshLog.get()
            StringBuilderCache.release(startLog.append(""))
            viewModel.updateRequestParam(param)
            GrouponServiceManager.getLogger().log("NearbyC2HomepageRequest", "")
            // Only a NearbyRequestException thrown while building or subscribing to the request is
            // caught. It cancels the continuation with that exception as the cause, so the caller
            // does not stay suspended.
            try {
                val trace = RequestTrace(0)
                // In RxJava's subscribe(onNext, onError), the first consumer receives the result
                // and the second the error. Both consumers are given cont.
                DisposableExt.addTo(
                    viewModel.getRepository().requestHomepage(param, trace, false).subscribe(
                        AConsumerS16S0400000_7(param, trace, viewModel, cont, 6),
                        AConsumerS16S0400000_7(param, trace, viewModel, cont, 7)
                    ),
                    viewModel.disposables
                )
            } catch (ctx: NearbyRequestException) {
                cont.cancel(ctx)
            }
        }
    }

    // Both conditions are needed. A load-more state without a user refresh goes to the plain feed
    // path and uses its error handler and mapper.
    if (currentState.getLoadType() == LoadType.LOAD_MORE && tempParams.isUserRefresh()) {
        operationFrom.element = 1
        val viewModel = component.requestViewModel
        val param = action.param as NearbyRequestParam
        return suspendCancellableCoroutine<Any?> { cont ->
            viewModel.updateRequestParam(param)
            val trace = RequestTrace(0)
            val repository = viewModel.getRepository()
            // Stamped before the request is built, so it marks when the request was sent, not when
            // it finished.
            repository.lastRequestTime = System.currentTimeMillis()
            NearbyRequestHelper.recordRequestStart(param, trace)
            // The RxJava error handler is global to the process. It is installed only when none is
            // set, so whichever handler is set first stays, and later calls only report to the
            // monitor.
            if (RxJavaPlugins.getErrorHandler() != null) {
                GrouponServiceManager.getRxMonitor().onErrorHandlerPresent()
            } else {
                RxJavaPlugins.setErrorHandler(LoadMoreErrorHandler.INSTANCE)
            }
            val commonParams = GrouponServiceManager.getNetworkConfig().getCommonParams()
            val extraParams = NearbyRequestHelper.buildExtraParams(param)
            // subscribeOn moves the network call to the io scheduler. map turns the response into
            // the load-more result, and the doOnNext and doOnError consumers run before the
            // subscriber's consumers.
            val observable = repository.api.getFeed(param.toRequestBody(repository.pageType), commonParams, extraParams)
                .subscribeOn(Schedulers.io())
                .map(LoadMoreResponseMapper(param, trace, repository))
                .doOnNext(AConsumerS36S0300000_7(repository, param, trace, 11))
                .doOnError(AConsumerS36S0300000_7(repository, param, trace, 12))
            // Adding the subscription to viewModel.disposables keeps it together with the view
            // model's other subscriptions.
            DisposableExt.addTo(
                observable.subscribe(
                    AConsumerS16S0400000_7(param, trace, viewModel, cont, 4),
                    AConsumerS16S0400000_7(param, trace, viewModel, cont, 5)
                ),
                viewModel.disposables
            )
        }
    } else {
        // Reached when neither the homepage nor the user load-more case applies. operationFrom is
        // left with the value it came in with.
        val viewModel = component.requestViewModel
        val param = action.param as NearbyRequestParam
        return suspendCancellableCoroutine<Any?> { cont ->
            viewModel.updateRequestParam(param)
            val trace = RequestTrace(0)
            val repository = viewModel.getRepository()
            repository.lastRequestTime = System.currentTimeMillis()
            NearbyRequestHelper.recordRequestStart(param, trace)
            // Only this path records the request with GrouponLocateLinkInfoVM.
            GrouponLocateLinkInfoVM.recordRequest(repository.pageType, param.commonParams)
            if (RxJavaPlugins.getErrorHandler() != null) {
                GrouponServiceManager.getRxMonitor().onErrorHandlerPresent()
            } else {
                // Same first-one-wins rule as the load-more path, but the handler installed here
                // is FeedErrorHandler.
                RxJavaPlugins.setErrorHandler(FeedErrorHandler.INSTANCE)
            }
            val commonParams = GrouponServiceManager.getNetworkConfig().getCommonParams()
            val extraParams = NearbyRequestHelper.buildExtraParams(param)
            val observable = repository.api.getFeed(param.toRequestBody(repository.pageType), commonParams, extraParams)
                .subscribeOn(Schedulers.io())
                .map(FeedResponseMapper(param, trace, repository))
                .doOnNext(AConsumerS36S0300000_7(repository, param, trace, 13))
                .doOnError(AConsumerS36S0300000_7(repository, param, trace, 14))
            // Same subscriber pair as the load-more path, built on the FeedResponseMapper
            // pipeline.
            DisposableExt.addTo(
                observable.subscribe(
                    AConsumerS16S0400000_7(param, trace, viewModel, cont, 8),
                    AConsumerS16S0400000_7(param, trace, viewModel, cont, 9)
                ),
                viewModel.disposables
            )
        }
    }
}
