/*
 * Holds the bodies of one-argument callbacks for a lambda that captures a single object in
 * `target`. Each static body receives the lambda and the incoming value, casts the value and the
 * target to the types it expects, and acts on the target: it reports errors, forwards touches,
 * fills request or config builders, dismisses dialogs or updates adapters. A wrong type on either
 * side fails at the cast with a ClassCastException. `target` is the only state the bodies share.
 * Most bodies return Unit, but `createLynxFragment` returns a Fragment and `decrementCounter`
 * returns a Boolean.
 */
package kotlin.jvm.internal

import shared.ListFormatter
import shared.PreloadTarget
import shared.BridgeCallback
import shared.StringResolver
import shared.ErrorSink
import shared.ErrorPayload
import shared.FlagProvider
import shared.NearbyRequestHolder
import shared.PageTypeResolver
import shared.TabConfig
import shared.FeedTab
import shared.NearbyParams
import shared.DialogStyler
import shared.PageTypeNames
import shared.PageState
import shared.PageStateFactory
import shared.PreloadCallback
import shared.ModuleListPayload
import shared.TextDefaults
import shared.Observable2
import shared.CounterKey
import shared.CounterRequest
import shared.NearbyFeedState
import shared.ExtraRequestBuilder
import shared.NearbyDataSourceProvider
import shared.NearbyDialogHolder
import shared.ButtonConfig2
import shared.TempoBlankState
import shared.LynxParamsUtil
import shared.CommentBizCodeResolver
import shared.RenderThreadProvider
import shared.BannerBizCodeResolver
import shared.ViewUtils2
import shared.ServiceLocator5

import android.os.Bundle
import android.view.MotionEvent

import androidx.fragment.app.Fragment
import com.bytedance.dux.toast.DuxToast
import com.bytedance.forest.model.PreloadType
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.dito.log.error.STYLE_BIND_ERROR
import com.bytedance.ies.ugc.aweme.dito.lynx.DitoLynxView
import com.bytedance.locallife.cube.api.config.LynxInitConfig
import com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel
import com.bytedance.locallife.dito.core.DitoFragment
import com.bytedance.locallife.groupon.container.impl.model.NearbyC2ResourceRequestParams
import com.bytedance.locallife.pdp.container.GoodsDetailBizContainerFragment
import com.bytedance.locallife.pdp.entity.GoodsDetailExitState
import com.bytedance.locallife.pdp.view.GoodsHeaderView
import com.bytedance.locallife.poi.fragment.PoiDetailBizContainerFragment
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.business.integration.ui.AccountIntegratedLoginContainerFragment
import com.ss.android.ugc.aweme.account.business.onekey.AccountOneKeyLoginContainerFragment
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.openplatform.ui.AuthSwitchAccountDialog
import com.ss.android.ugc.aweme.openplatform.ui.adapter.AuthSwitchAccountAdapter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

// The bodies of the callback cases: each one casts the incoming value, then acts on the
// captured target held by the lambda instance.
class CapturedLambda(
    @JvmField var target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmStatic
        fun bodyErrorLog(lambda: CapturedLambda, o: Any?): Any? {
            // The message may be null and is passed on unchanged; the throwable itself also goes
            // to the report so its stack is kept.
            val it = o as Throwable
            val ditoFragment = lambda.target.let { it as DitoFragment }
            // Tags the report with container_type "body"; `headerErrorLog` builds the same report
            // for the header, using a different resolver and error constant.
            CommentBizCodeResolver.reportError(
                ditoFragment.ditoViewModel(),
                com.bytedance.locallife.dito.log.error.STYLE_BIND_ERROR,
                it.message,
                mutableMapOf(Pair("container_type", "body")),
                it,
                null,
                16
            )
            return Unit
        }

        @JvmStatic
        fun forwardTouchBelow(lambda: CapturedLambda, o: Any?): Any? {
            // The touch goes to the header container only when its y is at or above
            // `headerBottom()`. For example, with a bottom of 300, y 250 is dispatched and y 301
            // is not. A null header container drops the event silently.
            val it = o as MotionEvent
            val ditoFragment = lambda.target.let { it as DitoFragment }
            if (it.y <= ditoFragment.headerBottom()) {
                ditoFragment.headerContainer()?.dispatchTouchEvent(it)
            }
            return Unit
        }

        @JvmStatic
        fun fillButtonConfig(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as ButtonConfig2
            val dialogHolder = lambda.target.let { it as NearbyDialogHolder }
            // A null anywhere in the `bottomDialog?.halfScreen()` chain yields null, and
            // TextDefaults then supplies 0 for the colour and "" for the text.
            it.textColor = TextDefaults.intOrDefault(0, dialogHolder.bottomDialog?.halfScreen()?.textColor())
            it.text = TextDefaults.stringOrDefault(dialogHolder.bottomDialog?.halfScreen()?.text(), "")
            return Unit
        }

        @JvmStatic
        fun setErrorPayload(lambda: CapturedLambda, o: Any?): Any? {
            val errorSink = lambda.target.let { it as ErrorSink }
            // An incoming ErrorPayload is reported as is and a String is wrapped in a new payload.
            // Any other value, null included, becomes ErrorPayload(""); for example, o = 42
            // reports an empty message.
            errorSink.report((o as? ErrorPayload) ?: ErrorPayload((o as? String) ?: ""))
            return Unit
        }

        @JvmStatic
        fun appendCounterIds(lambda: CapturedLambda, o: Any?): Any? {
            // The ids are set only when the current payload is a ModuleListPayload with non-null
            // ids. In every other case the request params are left untouched and no error is
            // raised.
            val it = o as NearbyC2ResourceRequestParams
            ((lambda.target as NearbyFeedState).currentPayload() as? ModuleListPayload)?.ids?.let { ids ->
                it.setIds(ListFormatter.format(ids).toString())
            }
            return Unit
        }

        @JvmStatic
        fun trackBlankResult(lambda: CapturedLambda, o: Any?): Any? {
            // Only a true result logs "tempo_blank"; false does nothing. A null source url is
            // logged as "".
            val it = o as Boolean
            if (it) {
                val tempoBlankState = lambda.target.let { it as TempoBlankState }
                tempoBlankState.kit.logEvent("tempo_blank", mutableMapOf(Pair("url", tempoBlankState.source.url.orEmpty())))
            }
            return Unit
        }

        @JvmStatic
        fun dismissGoodsExit(lambda: CapturedLambda, o: Any?): Any? {
            val goodsDetailBizContainerFragment = lambda.target.let { it as GoodsDetailBizContainerFragment }
            // The pending callback is cleared first, so it is gone even when no exit is
            // dispatched. The incoming value is ignored.
            goodsDetailBizContainerFragment.pendingCallback = null
            // The exit is dispatched only while the fragment is not finished and `canShowDialog()`
            // allows it. The fragment passes itself to its own presenter.
            if (!goodsDetailBizContainerFragment.isFinished && (lambda.target as GoodsDetailBizContainerFragment).canShowDialog()) {
                (lambda.target as GoodsDetailBizContainerFragment).presenter().dispatchExit(lambda.target as GoodsDetailBizContainerFragment, null)
            }
            return Unit
        }

        @JvmStatic
        fun configureMultiJs(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as LynxInitConfig
            // Each feature is switched on only when its query parameter is exactly "1". Values
            // such as "true", a missing parameter, a null target or a null uri all leave it off.
            if ((lambda.target as CubeInternalSchemaModel?)?.schemaUri?.getQueryParameter("enable_multi_js_group") == "1") {
                it.enableMultiJsGroup()
            }
            if ((lambda.target as CubeInternalSchemaModel?)?.schemaUri?.getQueryParameter("enable_pending_js_task") == "1") {
                it.enablePendingJsTask()
            }
            return Unit
        }

        @JvmStatic
        fun configureLynx(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as LynxInitConfig
            it.setGlobalProps(LynxParamsUtil.defaultParams())
            // A null `enableCache()` from the target config is treated as false.
            it.setEnableCache((lambda.target as com.bytedance.locallife.pdp.container.view.lynx.LynxLoadConfig).enableCache() ?: false)
            return Unit
        }

        /**
         * The click exit state, carrying the current goods id, is published before the loading
         * flag is set to true, so observers see them in that order. The incoming value is ignored.
         */
        @JvmStatic
        fun setExitState(lambda: CapturedLambda, o: Any?): Any? {
            (lambda.target as GoodsHeaderView).container.viewModel().exitState.setValue(
                GoodsDetailExitState(
                    "click",
                    (lambda.target as GoodsHeaderView).container.currentGoodsId(),
                    0
                )
            )
            (lambda.target as GoodsHeaderView).dataCenter.loadingFlag().setValue(true)
            return Unit
        }

        @JvmStatic
        fun dismissPoiDialog(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as Boolean
            // A false argument ends the call with no toast and no dismissal.
            if (!it) {
                return Unit
            }
            val poiDetailBizContainerFragment = lambda.target.let { it as PoiDetailBizContainerFragment }
            // Falls back to the tracked current activity when the fragment has no host activity.
            // When both are null, nothing is shown or dismissed.
            val activity = poiDetailBizContainerFragment.hostActivity()
                ?: ServiceLocator5.activityTracker().getCurrentActivity()
            if (activity != null) {
                DuxToast.showText(activity, StringResolver.resolve(2131836523))

                // A present dialog is dismissed with state loss allowed, which avoids the
                // exception a plain dismiss throws after state is saved. Without a dialog, the
                // panel is dismissed instead.
                if (poiDetailBizContainerFragment.dialog() != null) {
                    val dialog = poiDetailBizContainerFragment.dialog()
                    dialog?.dismissAllowingStateLoss()
                } else {
                    poiDetailBizContainerFragment.dismissPanel()
                }
            }
            return Unit
        }

        @JvmStatic
        fun createLynxFragment(lambda: CapturedLambda, o: Any?): Any? {
            val pageFragment: Fragment = com.bytedance.ies.ugc.aweme.dito.DitoPageLynxFragment()
            // The target's arguments are copied into a new Bundle, so keys added below go only to
            // the new fragment and not to the target's own arguments.
            pageFragment.arguments = Bundle((lambda.target as com.bytedance.ies.ugc.aweme.dito.DefaultDitoFragment).arguments)

            val arguments = pageFragment.arguments
            if (arguments != null) {
                // The incoming value is turned into a JSON string with the view model's Gson and
                // stored as "extra_params". The new fragment is returned instead of Unit.
                val a = GsonProtectorUtils.toJson(
                    (lambda.target as com.bytedance.ies.ugc.aweme.dito.DefaultDitoFragment).ditoViewModel().gson(),
                    o
                )
                arguments.putSerializable("extra_params", a)
            }
            return pageFragment
        }

        @JvmStatic
        fun configureLynxGroup(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as LynxInitConfig
            val map: ConcurrentHashMap<String, Pair<Long, Int>> = ServiceLocator5.entryCache
            // One flag decides both settings. When enabled, the default group is used under
            // "poi_all_default_lynx_group"; when disabled, the default group is off and the name
            // is "poi_detail_lynx_group".
            val enabled = ((FlagSource.getProvider(496) as FlagSource).invoke() as FlagProvider).isEnabled()
            it.setUseDefaultGroup(enabled)
            it.setLynxGroupName(
                if (enabled) {
                    "poi_all_default_lynx_group"
                } else {
                    "poi_detail_lynx_group"
                }
            )
            @Suppress("UNCHECKED_CAST")
            it.setGlobalProps(lambda.target as Map<String, Any?>?)
            // Caching is always enabled for this config, unlike `configureLynx`, which reads it
            // from the target.
            it.setEnableCache(true)
            return Unit
        }

        @JvmStatic
        fun hideTitleOnLogin(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as Boolean
            val title1 = lambda.target.let { it as AccountIntegratedLoginContainerFragment }
            // `requireView()` throws IllegalStateException if the fragment currently has no view.
            val v = title1.requireView()
            val title = ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.title, v)
            if (it && title != null) {
                // The title changes only when the argument is true and its visibility is 0. It is
                // then set to 4; any other visibility is written back unchanged.
                title.visibility = if (title.visibility == 0) 4 else title.visibility
            }
            return Unit
        }

        @JvmStatic
        fun hideTitleOneKey(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as Boolean
            val title1 = lambda.target.let { it as AccountOneKeyLoginContainerFragment }
            val v = title1.requireView()
            // Behaves the same as `hideTitleOnLogin`, but for the one-key login container.
            val title = ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.title, v)
            if (it && title != null) {
                title.visibility = if (title.visibility == 0) 4 else title.visibility
            }
            return Unit
        }

        @JvmStatic
        fun onNativeInfoHeight(lambda: CapturedLambda, o: Any?): Any? {
            // Fractions are truncated by `toInt()`, so 12.7 becomes 12. Negative heights call
            // onFailed with code 0, while 0 and above succeed with {"native_info_height": n}.
            val it = (o as Number).toInt()
            if (it < 0) {
                (lambda.target as BridgeCallback).onFailed(0, "fail back to button")
            } else {
                (lambda.target as BridgeCallback).onSuccess(JSONObject(mapOf("native_info_height" to it)))
            }
            return Unit
        }

        @JvmStatic
        fun headerErrorLog(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as Throwable
            val ditoFragment = lambda.target.let { it as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment }
            BannerBizCodeResolver.reportError(
                ditoFragment.ditoViewModel(),
                STYLE_BIND_ERROR,
                it.message,
                mutableMapOf(Pair("container_type", "header")),
                it,
                null,
                16
            )
            return Unit
        }

        @JvmStatic
        fun updateFullscreenType(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as NearbyPageType
            val ev: PageState = PageStateFactory.create(it)
            // The checks run in the order half, floating, full screen. Half and floating both
            // store the type's name, full screen stores "full" and anything else stores null.
            // Writing into the ObjectRef lets the enclosing code read the result after the call.
            @Suppress("UNCHECKED_CAST")
            (lambda.target as Ref.ObjectRef<Any?>).element = if (ev.isHalf()) PageTypeNames.nameOf(it) else if (ev.isFloating()) PageTypeNames.nameOf(it) else if (ev.isFullScreen()) "full" else null
            return Unit
        }

        @JvmStatic
        fun preloadUrl(lambda: CapturedLambda, o: Any?): Any? {
            try {
                val preloadTarget = lambda.target.let { it as PreloadTarget }
                // A fresh random UUID serves as the task id on each call. The same url goes to the
                // loader and to the callback.
                ForestLoader.preloadWithProcessor(
                    null,
                    preloadTarget.url,
                    false,
                    UUID.randomUUID().toString(),
                    PreloadType.LYNX,
                    "preload_task_by_usage",
                    null,
                    false,
                    PreloadCallback(preloadTarget.url)
                )
            } catch (e: Exception) {
                // Any Exception from the preload is only logged under "UrlUsageTracker" and never
                // reaches the caller.
                HybridLogger.i(
                    "UrlUsageTracker",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("ForestLoader preloadWithProcessor without callback error:").append(e.message)
                    )
                )
            }
            return Unit
        }

        @JvmStatic
        fun updateAccountList(lambda: CapturedLambda, o: Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            val it = o as List<Nothing>
            val authSwitchAccountDialog = lambda.target.let { it as AuthSwitchAccountDialog }
            (authSwitchAccountDialog.adapterHolder.value as AuthSwitchAccountAdapter).also { adapter ->
                adapter.accounts = it
                // The adapter's list, count and current user are all replaced before the full
                // refresh.
                adapter.accountCount = it.size
                // The current user is resolved from the current user id through the user service.
                adapter.currentUser = AccountProxyService.userService().findSignificanUserInfo(AccountProxyService.userService().getCurUserId())
                adapter.notifyDataSetChanged()
                // With six or more accounts, the add item is hidden once. Clearing `showAddItem`
                // stops later calls from removing it again, and fewer than six accounts never
                // restores it.
                if (it.size >= 6 && adapter.showAddItem) {
                    adapter.showAddItem = false
                    // The position passed is the item count read after `showAddItem` was cleared.
                    adapter.notifyItemRemoved(adapter.getItemCount())
                }
            }

            return Unit
        }

        @JvmStatic
        fun buildNearbyRequest(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as ExtraRequestBuilder
            // sourceType / city / region / page id / tab / params / cache / paging
            it.setSourceType(8)
            it.setCityCode(NearbyDataSourceProvider.current().cityCode())
            it.setRegionCode(NearbyDataSourceProvider.current().regionCode())
            it.setPageId((lambda.target as NearbyRequestHolder).sourceId)
            val config: Observable2<TabConfig> = TabConfig.observer
            val tab = PageTypeResolver.resolve(NearbyPageType.TAB_GROUP_BUY)
            // A null tab result passes null as the tab config.
            it.setTabConfig(tab?.valueFor(FeedTab.RECOMMEND.code()))
            it.setFilters(NearbyParams.buildFrom((lambda.target as NearbyRequestHolder).params))
            // `build()` reads the fields set above, so the source, codes, page id, tab and filters
            // must come first. Cache, page and offset are set after the build and are not part of
            // these params.
            it.setParams(it.build())
            it.setCache(true)
            // Requests start at the first page with offset 0.
            it.setPage(1)
            it.setOffset(0)
            return Unit
        }

        @JvmStatic
        fun fillDialogStruct(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as ButtonConfig2
            val dialogHolder = lambda.target.let { it as NearbyDialogHolder }
            it.textColor = TextDefaults.intOrDefault(0, dialogHolder.bottomDialog?.halfScreen()?.textColor())
            it.text = TextDefaults.stringOrDefault(dialogHolder.bottomDialog?.halfScreen()?.text(), "")
            // Matches `fillButtonConfig` and also applies the half-screen arrow style, which may
            // be null.
            DialogStyler.apply(dialogHolder.bottomDialog?.halfScreen()?.arrowStyleConfig())
            return Unit
        }

        @JvmStatic
        fun applyLynxParams(lambda: CapturedLambda, o: Any?): Any? {
            val it = o as LynxLoadConfig
            val lynxView = lambda.target as DitoLynxView
            it.setInitData(lynxView.initData())
            // When the config already has global props, the view's props are merged in and
            // overwrite equal keys. Only a null map is replaced by a new one.
            it.globalProps()?.putAll(RenderThreadProvider.globalPropsOf(lynxView)) ?: it.setGlobalProps(RenderThreadProvider.globalPropsOf(lynxView))
            val bannerBizCode = BannerBizCodeResolver.resolveBizCode(lynxView.ditoViewModel)
            // Extra data carries "life_biz_code" only when a biz code resolves; otherwise it is
            // set to null.
            it.setExtraData(
                if (bannerBizCode != null) {
                    mapOf(Pair("life_biz_code", bannerBizCode))
                } else null
            )
            return Unit
        }

        @JvmStatic
        fun decrementCounter(lambda: CapturedLambda, o: Any?): Any? {
            val request = o as CounterRequest
            @Suppress("UNCHECKED_CAST")
            val store = lambda.target as MutableMap<CounterKey, Int>?
            if (store != null && store.containsKey(CounterKey(request.key, null))) {
                val count = store[CounterKey(request.key, null)]
                // Decrements only counts of at least 1 and returns true. For example, 2 becomes 1
                // and returns true, while 0 stays 0 and returns false.
                if (count != null && count >= 1) {
                    store[CounterKey(request.key, null)] = count - 1
                    return true
                }
            }
            return false
        }
    }
}
