/*
 * Holds the bodies of one-argument functions that all work the same way: each takes a
 * TargetLambda, casts its shared `target` field and the incoming `value` to the types it expects,
 * does one action, and returns Unit, a Boolean or a delegated result. The only state the helpers
 * share is `target`, which is fixed when the TargetLambda is built and must already have the type
 * the chosen helper casts to, or the call fails with a ClassCastException. No helper depends on
 * another, so they can be called in any order.
 */
package kotlin.jvm.internal

import shared.TextDefaults
import shared.PendingListHolder
import shared.ContainerInfoHolderA
import shared.ContainerInfoHolderB
import shared.ContainerInfoHolderC
import shared.RefreshScheduler
import shared.EventTrackerChain
import shared.NearbyFeedState
import shared.RefreshParamsBinder
import shared.RefreshAction
import shared.SearchRouter
import shared.TextSource
import shared.ButtonConfig2
import shared.TraceEmitter
import shared.DimensionHolder
import shared.TraceSessionEvent
import shared.RouteUrlBuilder
import shared.PreDownloadReporter
import shared.LynxViewEvent
import shared.PerformanceStampA
import shared.PerformanceStampB
import shared.BitmapProcessorSource
import shared.BitmapProcessor
import shared.SelectionState2
import android.content.res.TypedArray
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.ec.hybrid.card.bridge.LynxSubscribeEventBridge
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber
import com.bytedance.android.ec.hybrid.card.impl.ECLynxCard
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.bytedance.locallife.biz.plugin.LynxTemplateDecodePlugin
import com.bytedance.locallife.biz.widget.SimpleLynxView
import com.bytedance.locallife.groupon.basic.utils.NearbyExtensionUtils
import com.bytedance.locallife.groupon.container.impl.NearbyC2FragmentV2
import com.bytedance.locallife.groupon.container.impl.components.GrouponLoginBannerComponent
import com.bytedance.locallife.groupon.container.impl.components.NearbyC2RefreshComponent
import com.bytedance.locallife.groupon.container.impl.model.NearbyC2DiamondRequestParams
import com.bytedance.locallife.live.goodsshelves.ui.GoodsShelvesListFragment
import com.bytedance.locallife.pdp.container.GoodsDetailBizContainerFragment
import com.bytedance.router.RouteIntent
import com.zenlafen.tasm.LynxView
import com.ss.android.ad.splash.core.realtime.model.SplashAdRealtimeInfo
import com.ss.android.ugc.aweme.account.business.multiaccounts.MultiAccountAddUserViewHolder
import com.ss.android.ugc.aweme.account.business.ui.AccountMultiUserComponent
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogFragment
import com.ss.android.ugc.aweme.dito.performance.DitoComponentPerformancePlugin
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.search.entrance.visual.pause_tag.photoalbum.HorizonSearchTagPresenter
import com.ss.android.ugc.aweme.shareplatform.AwemeShareCacheMgr
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.functions.Function1

// Each static helper below is the body of one lambda that captured [target].
class TargetLambda(@JvmField var target: Any?, arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        /**
         * Builds a second one-argument TargetLambda over the same target and hands it to
         * BitmapProcessor with the bitmap. The target is cast to BitmapProcessorSource first, so a
         * wrong target fails here, before process runs.
         */
        @JvmStatic
        fun invoke2(self: TargetLambda, value: Any?): Any? {

            BitmapProcessor.process((value as Bitmap), TargetLambda(self.target as BitmapProcessorSource, 1))
            return Unit
        }

        /**
         * Returns true only when the subscriber's containerId equals the bridge's containerId,
         * compared with equals.
         */
        @JvmStatic
        fun invoke5(self: TargetLambda, value: Any?): Any? {

            return (value as ECSubscriber).containerId == (self.target as LynxSubscribeEventBridge).containerId
        }

        /**
         * Returns whatever decodeTemplate yields for the string. invoke17 below does exactly the
         * same.
         */
        @JvmStatic
        fun invoke16(self: TargetLambda, value: Any?): Any? {

            return (self.target as LynxTemplateDecodePlugin).decodeTemplate(
                (value as String)
            )

        }

        @JvmStatic
        fun invoke17(self: TargetLambda, value: Any?): Any? {

            return (self.target as LynxTemplateDecodePlugin).decodeTemplate(
                (value as String)
            )

        }

        /**
         * Sets styleType to 0 before setting the text. The target may be null, and then `?.text`
         * passes null to TextDefaults.orDefault together with the empty fallback.
         */
        @JvmStatic
        fun invoke26(self: TargetLambda, value: Any?): Any? {

            (value as ButtonConfig2).apply {
                styleType = 0
                setText(
                    TextDefaults.orDefault(
                        (self.target as TextSource?)?.text,
                        ""
                    )
                )
            }
            return Unit
        }

        /**
         * A true value applies the enabled state and false applies the disabled state. A null
         * value fails the Boolean cast before either branch runs.
         */
        @JvmStatic
        fun invoke34(self: TargetLambda, value: Any?): Any? {

            if ((value as Boolean)) {
                (self.target as GrouponLoginBannerComponent).applyEnabledState()
            } else {
                (self.target as GrouponLoginBannerComponent).applyDisabledState()
            }
            return Unit

        }

        /**
         * Acts only on true: it posts a TargetAction built from the refresh component and 157 with
         * a 1000L delay. A false value schedules nothing.
         */
        @JvmStatic
        fun invoke39(self: TargetLambda, value: Any?): Any? {

            if (value as Boolean) {
                RefreshScheduler.postDelayed(1000L, TargetAction(self.target as NearbyC2RefreshComponent, 157))
            }
            return Unit
        }

        /**
         * Routes on refreshAction(): TRIGGER_SEARCH_V1 goes to handleSearchV1 and every other
         * action goes to handleRefresh. The handler's return value is passed back. invoke45 is
         * identical.
         */
        @JvmStatic
        fun invoke44(self: TargetLambda, value: Any?): Any? {
            return (value as NearbyFeedState).run {
                if (refreshAction() == RefreshAction.TRIGGER_SEARCH_V1) {
                    (self.target as SearchRouter).handleSearchV1(this)
                } else {
                    (self.target as SearchRouter).handleRefresh(this)
                }
            }
        }

        @JvmStatic
        fun invoke45(self: TargetLambda, value: Any?): Any? {
            return (value as NearbyFeedState).run {
                if (refreshAction() == RefreshAction.TRIGGER_SEARCH_V1) {
                    (self.target as SearchRouter).handleSearchV1(this)
                } else {
                    (self.target as SearchRouter).handleRefresh(this)
                }
            }
        }

        /**
         * The value is cast to String before the target is checked, so a non-string fails even
         * when the target is null. A null target skips the URL rewrite, and the value is
         * discarded.
         */
        @JvmStatic
        fun invoke47(self: TargetLambda, value: Any?): Any? {

            val query = (value as String)
            (self.target as RouteIntent?)?.let {
                it.url = RouteUrlBuilder.appendQuery(it.url, query)
            }
            return Unit

        }

        /**
         * Consumes a stored item only when one is pending and the flag is true. A false flag or an
         * empty slot leaves pendingItemId as it is, so a later true call can still pick the item
         * up.
         */
        @JvmStatic
        fun invoke55(self: TargetLambda, value: Any?): Any? {
            val enabled = (value as Boolean)
            val _self = (self.target as GoodsShelvesListFragment)
            val pending = _self.pendingItemId
            if (pending != null && enabled) {
                // The item is handled before the field is cleared, so handlePendingItem still sees
                // the old pendingItemId. Clearing it afterwards stops a second true call from
                // handling the same item again.
                _self.handlePendingItem(pending)
                _self.pendingItemId = null
            }
            return Unit
        }

        /**
         * The index order is crossed: index 1 goes to firstDimension and index 0 goes to
         * secondDimension. TypedArray.getInt returns the default 0 for an index that has no value.
         */
        @JvmStatic
        fun invoke56(self: TargetLambda, value: Any?): Any? {
            (self.target as DimensionHolder).firstDimension =
                (value as TypedArray).getInt(1, 0)
            (self.target as DimensionHolder).secondDimension =
                (value as TypedArray).getInt(0, 0)
            return Unit
        }

        /**
         * Records an exposure only when findContainerLayout returns a layout; a null layout tracks
         * nothing. The last flag is false here, and invoke64 is the same call with true.
         */
        @JvmStatic
        fun invoke59(self: TargetLambda, value: Any?): Any? {

            val tracker = value as EventTrackerChain
            return Unit.apply {
                val layout = (self.target as GoodsDetailBizContainerFragment).findContainerLayout()
                if (layout != null) {
                    tracker.trackExposure(
                        layout,
                        "a2552.b9338.c0.d0",
                        false,
                        false
                    )
                }
            }
        }

        /**
         * Posts one TraceSessionEvent that pairs the fragment's current traceSessionId with the
         * incoming string.
         */
        @JvmStatic
        fun invoke62(self: TargetLambda, value: Any?): Any? {

            TraceEmitter.post(
                TraceSessionEvent(
                    (self.target as GoodsDetailBizContainerFragment).traceSessionId,
                    (value as String)
                )
            )
            return Unit
        }

        @JvmStatic
        fun invoke64(self: TargetLambda, value: Any?): Any? {

            val tracker = value as EventTrackerChain
            return Unit.apply {
                val layout = (self.target as GoodsDetailBizContainerFragment).findContainerLayout()
                if (layout != null) {
                    tracker.trackExposure(
                        layout,
                        "a2552.b9338.c0.d0",
                        false,
                        true
                    )
                }
            }
        }

        /**
         * Same check as invoke5, except that the subscriber's containerId is compared with the
         * card's cardConfig.containerId.
         */
        @JvmStatic
        fun invoke6(self: TargetLambda, value: Any?): Any? {

            return (value as ECSubscriber).containerId == (self.target as ECLynxCard).cardConfig.containerId
        }

        /**
         * The value is ignored. bindView and initView run, in that order, only while isViewBound()
         * reports false.
         */
        @JvmStatic
        fun invoke111(self: TargetLambda, value: Any?): Any? {
            (self.target as HorizonSearchTagPresenter).apply {
                if (!isViewBound()) {
                    bindView()
                    initView()
                }
            }
            return Unit
        }

        /**
         * Stamps the current wall-clock time. firstRecord is true exactly when the plugin's
         * lastRecord is null, as happens before any record exists. invoke123 does the same with
         * another plugin class of the same simple name.
         */
        @JvmStatic
        fun invoke114(self: TargetLambda, value: Any?): Any? {

            (value as PerformanceStampB)
                .apply {
                    setTimestamp(System.currentTimeMillis())
                    setFirstRecord((self.target as DitoComponentPerformancePlugin).lastRecord == null)
                }
            return Unit
        }

        @JvmStatic
        fun invoke116(self: TargetLambda, value: Any?): Any? {
            // Passes the feed state together with the component's pageContext, sceneConfig and
            // extraParams to bindParams, and returns its result unchanged.
            return (self.target as NearbyC2RefreshComponent).run { RefreshParamsBinder.bindParams((value as NearbyFeedState), pageContext, sceneConfig, extraParams) }
        }

        @JvmStatic
        fun invoke117(self: TargetLambda, value: Any?): Any? {
            // pendingLists is cast to LinkedHashMap without a check, so the holder must expose
            // that map type or the cast fails.
            val pending = (self.target as PendingListHolder).pendingLists as LinkedHashMap<Any?, Any?>
            // A new empty ArrayList is stored only when the lookup gives null. For example, key k
            // mapped to [a] stays as it is, while a missing k, or a k mapped to null, becomes k →
            // [].
            pending[value]
                ?: pending.put(value, ArrayList<Any?>())
            return Unit
        }

        @JvmStatic
        fun invoke119(self: TargetLambda, value: Any?): Any? {

            // The first element of the target list is taken as the reported id, so an empty list
            // throws NoSuchElementException. The Throwable's message may be null and is passed on
            // unchanged.
            PreDownloadReporter.report((self.target as List<*>).first() as String, "preDownload", (value as Throwable).message)
            return Unit
        }

        /**
         * Copies one map entry into the wrapper. The key must be a String, and the value is passed
         * without a cast.
         */
        @JvmStatic
        fun invoke120(self: TargetLambda, value: Any?): Any? {
            (self.target as LynxInitDataWrapper).put(
                (value as Map.Entry<*, *>).key as String,
                value.value
            )
            return Unit

        }

        @JvmStatic
        fun invoke123(self: TargetLambda, value: Any?): Any? {

            (value as PerformanceStampA)
                .apply {
                    setTimestamp(System.currentTimeMillis())
                    setFirstRecord((self.target as com.bytedance.locallife.dito.performance.DitoComponentPerformancePlugin).lastRecord == null)
                }
            return Unit
        }

        /**
         * Wraps the view in a LynxViewEvent with the flag false and forwards it to the function
         * stored as target.
         */
        @JvmStatic
        fun invoke124(self: TargetLambda, value: Any?): Any? {

            (self.target as Function1<LynxViewEvent, Any?>).invoke(
                LynxViewEvent(
                    value as LynxView,
                    false
                )
            )
            return Unit
        }

        /**
         * Converts the page type held as target through pageTypeValue and writes the result into
         * the request params.
         */
        @JvmStatic
        fun invoke129(self: TargetLambda, value: Any?): Any? {
            (value as NearbyC2DiamondRequestParams)
                .setPageTypeValue(NearbyExtensionUtils.pageTypeValue((self.target as NearbyPageType)))
            return Unit
        }

        /**
         * Uses ==, so equals decides the match, and a null value matches only a null selection.
         * invoke132 through invoke140 repeat this check.
         */
        @JvmStatic
        fun invoke131(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke132(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke133(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        /**
         * Compares only the pair's first component with the selection; the second component is
         * ignored.
         */
        @JvmStatic
        fun invoke134(self: TargetLambda, value: Any?): Any? {

            return (value as Pair<*, *>).first == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke136(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke137(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke138(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke139(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke140(self: TargetLambda, value: Any?): Any? {

            return value == (self.target as SelectionState2).selectedItem()

        }

        @JvmStatic
        fun invoke149(self: TargetLambda, value: Any?): Any? {
            // True when the dialog's selectedItems contains the value, as decided by that
            // collection's contains.
            return (self.target as SyncContactFriendNamesDialogFragment).selectionState.selectedItems.contains(value)
        }

        /**
         * Writes through LiveData's value setter, which must be called on the main thread.
         * invoke152 does the same for eventLiveData.
         */
        @JvmStatic
        fun invoke151(self: TargetLambda, value: Any?): Any? {
            ((self.target as AccountMultiUserComponent).viewModel.resultLiveData as MutableLiveData<Any?>).value = value
            return Unit
        }

        @JvmStatic
        fun invoke152(self: TargetLambda, value: Any?): Any? {
            ((self.target as AccountMultiUserComponent).viewModel.eventLiveData as MutableLiveData<Any?>).value = value
            return Unit
        }

        /**
         * The cache is written only when shareUniqueId is non-null; otherwise the existing cache
         * is left as it is.
         */
        @JvmStatic
        fun invoke156(self: TargetLambda, value: Any?): Any? {
            val list = (value as List<Any?>)
            (self.target as Aweme).shareUniqueId?.let {
                // toMutableList makes a new list, so later changes to the caller's list do not
                // reach the cached pair.
                AwemeShareCacheMgr.shareCache = it to list.toMutableList()
            }
            return Unit
        }

        @JvmStatic
        fun invoke158(self: TargetLambda, value: Any?): Any? {
            // Applies the view's lynxParams to the load config passed in.
            return Unit.apply {
                (value as com.bytedance.locallife.cube.api.config.LynxLoadConfig).applyLynxParams((self.target as SimpleLynxView).lynxParams)
            }
        }

        @JvmStatic
        fun invoke162(self: TargetLambda, value: Any?): Any? {

            // True when the info's splashId equals any entry of the target array. A null splashId
            // matches only a null entry.
            return (self.target as Array<out String?>).contains((value as SplashAdRealtimeInfo).splashId)
        }

        /**
         * Always puts "containerID" into the map, replacing any earlier value, and uses "" when
         * containerId is null. invoke164 and invoke165 differ only in the holder type.
         */
        @JvmStatic
        fun invoke163(self: TargetLambda, value: Any?): Any? {

            (value as MutableMap<String, Any?>)["containerID"] = (self.target as ContainerInfoHolderB).containerId ?: ""

            return Unit
        }

        @JvmStatic
        fun invoke164(self: TargetLambda, value: Any?): Any? {

            (value as MutableMap<String, Any?>)["containerID"] = (self.target as ContainerInfoHolderA).containerId ?: ""

            return Unit
        }

        @JvmStatic
        fun invoke165(self: TargetLambda, value: Any?): Any? {

            (value as MutableMap<String, Any?>)["containerID"] = (self.target as ContainerInfoHolderC).containerId ?: ""

            return Unit
        }

        /**
         * The value is ignored. The bridge is always invoked with the arguments 1 and null.
         */
        @JvmStatic
        fun invoke176(self: TargetLambda, value: Any?): Any? {
            (self.target as MultiAccountAddUserViewHolder).iDeviceRegisterBridge.invoke(1, null)
            return Unit
        }

        @JvmStatic
        fun invoke177(self: TargetLambda, value: Any?): Any? {
            // Passes the pair's first element, or null when the pair itself is null, to the target
            // predicate and returns its Boolean.
            return (self.target as Function1<String?, Boolean>)((value as Pair<String?, Boolean>?)?.first)
        }

        /**
         * Always passes true as the third finishRefresh argument. invoke194 passes the incoming
         * flag in that place instead.
         */
        @JvmStatic
        fun invoke193(self: TargetLambda, value: Any?): Any? {

            return Unit.apply {
                (self.target as NearbyC2FragmentV2).refreshLayout
                    .finishRefresh(
                        false,
                        true,
                        true
                    )
            }
        }

        @JvmStatic
        fun invoke194(self: TargetLambda, value: Any?): Any? {

            // The incoming Boolean is used as the third finishRefresh argument; the first two are
            // fixed at false and true.
            val hasMore = (value as Boolean)
            return Unit.apply {
                (self.target as NearbyC2FragmentV2).refreshLayout
                    .finishRefresh(
                        false,
                        true,
                        hasMore
                    )
            }
        }

    }
}
