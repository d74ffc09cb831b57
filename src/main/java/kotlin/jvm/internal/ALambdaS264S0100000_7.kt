@file:Suppress("UNCHECKED_CAST")

package kotlin.jvm.internal

import X.AnimatorHelper
import X.CardContainer
import X.CardState2
import X.ContactFetchResult
import X.ContactNamesViewModel
import X.ContactSelectionModel
import X.ContactSelectionState
import X.DualAnchorFlag
import X.EventChainMonitor
import X.EventParamBuilder
import X.EventReporter
import X.FilterSelectionAction
import X.FilterTabController
import X.FilterTabItem
import X.FilterTabPanel
import X.GroupTipListener
import X.GroupTipState
import X.HomeFreshTypeUtils
import X.JsonMerger
import X.LazyHolder
import X.LoginRequestCallback
import X.NearbyDataSourceParams
import X.NearbyFeedRequest
import X.NearbyFilterOptions
import X.NearbyItemInfo
import X.NearbyPageConfig2
import X.NearbyPageConfigFactory
import X.NearbyPageUtils
import X.PoiTradeConfig
import X.PreloadCardSet
import X.PreloadOptions
import X.PreloadRequest
import X.ScrollStrokeConfig
import X.ScrollStrokeHost
import X.ScrollStrokeSetter
import X.ServiceLocator
import X.StrokePaintHost
import X.TransStructCache
import X.TransStructInfo
import X.TransStructLookup
import X.UrlParams
import X.ViewUtils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.dux.tools.getActivity
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.service.base.utils.merge
import com.bytedance.locallife.groupon.bizmodule.multitab.filter.ChildOption
import com.bytedance.locallife.groupon.bizmodule.multitab.filter.GrouponSaasFilterTabAdapter
import com.bytedance.locallife.groupon.bizmodule.multitab.filter.GrouponSaasTabFilterNa
import com.bytedance.locallife.groupon.container.components.LynxEmbeddedComponentView
import com.bytedance.locallife.groupon.container.impl.components.NearbyC2GestureComponent
import com.bytedance.locallife.groupon.guesslike.perf.preload.PreloadAbility
import com.bytedance.locallife.groupon.guesslike.view.component.LynxComponentView
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView
import com.bytedance.locallife.pdp.container.GoodsDetailBizContainerFragment
import com.bytedance.locallife.pdp.container.api.GoodsDetailBizContext
import com.bytedance.locallife.pdp.container.api.TrackManagerProvider
import com.bytedance.locallife.pdp.container.view.GoodsDetailNewLynxView
import com.bytedance.locallife.pdp.headimage.card.HeadImageDitoView
import com.bytedance.locallife.pdp.settings.PoiTradeSetting
import com.bytedance.locallife.pdp.view.GoodsDetailStatusView
import com.bytedance.locallife.pdp.view.GoodsHeaderView
import com.bytedance.locallife.pdp.view.MenuGoodsHeaderView
import com.bytedance.locallife.pdp.view.NewGoodsNativeDetailPayFooterView
import com.bytedance.locallife.pdp.view.OldGoodsHeaderView
import com.bytedance.locallife.poi.preload.PoiCardPreloadManager
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.TemplateData
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogAdapter
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogFragment
import com.ss.android.ugc.aweme.container.bigcard.model.NearbyBigCardDetailFeedDataSource
import com.ss.android.ugc.aweme.detail.ultra.config.ConstructionConfig
import com.ss.android.ugc.aweme.detail.ultra.config.NavigationParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.GrouponTransStruct
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.poi.model.PoiBackendType
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiStruct
import com.ss.android.ugc.aweme.utils.Md5Utils
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty as isNotNullOrEmptyAweme
import com.ss.ugc.aweme.NearbyFeedDualAnchorInfoStruct

import java.lang.reflect.Method
import java.util.UUID

import org.json.JSONObject

/**
 * Several two-argument lambdas merged into one class: [$t] selects the body to run,
 * [l0] holds the object the lambda captured.
 */
open class ALambdaS264S0100000_7(o: Any?, i: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField
    val `$t`: Int = i

    @JvmField
    var l0: Any? = o

    final override fun invoke(o: Any?, o1: Any?): Any? {
        when (`$t`) {
            0 -> {
                val intValue = (o as Number).toInt()
                val childOption = o1 as ChildOption
                val currentTimeMillis = System.currentTimeMillis()
                val grouponSaasTabFilterNa = l0 as GrouponSaasTabFilterNa
                // Ignore clicks that arrive within 500 ms of the previous one
                if (currentTimeMillis - grouponSaasTabFilterNa.lastClickTime >= 500L) {
                    grouponSaasTabFilterNa.lastClickTime = System.currentTimeMillis()
                    if (!ServiceLocator.accountService().isLogin()) {
                        val context: Context? = grouponSaasTabFilterNa.context
                        if (context != null) {
                            val activity: Activity? = context.getActivity()
                            if (activity != null) {
                                ServiceLocator.accountService().login(activity, "life_home_page", "tab_module", LoginRequestCallback())
                            }
                        }
                    } else {
                        val subOptions = childOption.subOptions()
                        val hasSubOptions = subOptions != null && !subOptions.isEmpty()
                        if (grouponSaasTabFilterNa.selectedIndex == intValue && hasSubOptions
                            && Math.abs(System.currentTimeMillis() - grouponSaasTabFilterNa.lastSelectTime) < 200L) {
                            val grouponSaasFilterTabAdapter: GrouponSaasFilterTabAdapter? = grouponSaasTabFilterNa.tabAdapter
                            if (grouponSaasFilterTabAdapter != null) {
                                val i = grouponSaasFilterTabAdapter.expandedPosition
                                grouponSaasFilterTabAdapter.expandedPosition = -1
                                if (i >= 0) {
                                    grouponSaasFilterTabAdapter.notifyItemChanged(i)
                                }
                            }
                            grouponSaasTabFilterNa.selectedIndex = -1
                        } else {
                            grouponSaasTabFilterNa.selectedIndex = intValue
                            if (hasSubOptions) {
                                val grouponSaasFilterTabAdapter2: GrouponSaasFilterTabAdapter? = grouponSaasTabFilterNa.tabAdapter
                                if (grouponSaasFilterTabAdapter2 != null) {
                                    val i2 = grouponSaasFilterTabAdapter2.expandedPosition
                                    grouponSaasFilterTabAdapter2.expandedPosition = intValue
                                    if (i2 >= 0) {
                                        grouponSaasFilterTabAdapter2.notifyItemChanged(i2)
                                    }
                                    if (intValue >= 0) {
                                        grouponSaasFilterTabAdapter2.notifyItemChanged(intValue)
                                    }
                                }
                                val grouponSaasFilterTabAdapter3: GrouponSaasFilterTabAdapter? = grouponSaasTabFilterNa.tabAdapter
                                val childOption2: ChildOption? = if (grouponSaasFilterTabAdapter3 != null) {
                                    grouponSaasFilterTabAdapter3.selectedOptions[intValue]
                                } else {
                                    null
                                }
                                val filterTabPanel: FilterTabPanel? = grouponSaasTabFilterNa.filterTabPanel
                                if (filterTabPanel != null) {
                                    val tabController: FilterTabController? = filterTabPanel.tabController
                                    if (tabController != null) {
                                        val tabItem: FilterTabItem? = tabController.currentTab()
                                        if (tabItem != null) {
                                            tabItem.updateExpanded(false)
                                        }
                                    }
                                }
                                AnimatorHelper.runWhenReady(grouponSaasTabFilterNa,
                                    FilterSelectionAction(grouponSaasTabFilterNa, childOption, childOption2, intValue))
                            } else {
                                val grouponSaasFilterTabAdapter4: GrouponSaasFilterTabAdapter? = grouponSaasTabFilterNa.tabAdapter
                                if (grouponSaasFilterTabAdapter4 != null) {
                                    if (grouponSaasFilterTabAdapter4.selectedOptions.containsKey(intValue)) {
                                        grouponSaasFilterTabAdapter4.removeSelectedOption(intValue)
                                    } else {
                                        grouponSaasFilterTabAdapter4.putSelectedOption(intValue, childOption)
                                    }
                                }
                                val grouponSaasFilterTabAdapter5: GrouponSaasFilterTabAdapter? = grouponSaasTabFilterNa.tabAdapter
                                if (grouponSaasFilterTabAdapter5 != null) {
                                    val i3 = grouponSaasFilterTabAdapter5.expandedPosition
                                    grouponSaasFilterTabAdapter5.expandedPosition = -1
                                    if (i3 >= 0) {
                                        grouponSaasFilterTabAdapter5.notifyItemChanged(i3)
                                    }
                                }
                                grouponSaasTabFilterNa.refreshFilter()
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val intValue3 = (o as Number).toInt()
                val intValue4 = (o1 as Number).toInt()
                val groupTipState: GroupTipState? = (l0 as NearbyC2GestureComponent).groupTipState
                if (groupTipState != null) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(StringBuilderCache.release(StringBuilderCache.get().append("浏览 ").append(intValue3).append(" 秒得")))
                    val release = StringBuilderCache.release(StringBuilderCache.get().append(intValue4).append('\u5143'))
                    val length = spannableStringBuilder.length
                    spannableStringBuilder.append(release)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ViewUtils.parseColor("#FFE714")), length, release.length + length, 33)
                    spannableStringBuilder.append(" 优惠券")
                    groupTipState.tipText = spannableStringBuilder
                    val groupTipListener = GroupTipListener(groupTipState)
                    groupTipState.tipListener = groupTipListener
                    AnimatorHelper.runWhenReady(groupTipState.tipView, groupTipListener)
                    val enterFrom = groupTipState.pageParams.enterFrom
                    val freshType = HomeFreshTypeUtils.freshType(groupTipState.pageParams)
                    val eventParamBuilder = EventParamBuilder()
                    eventParamBuilder.appendParam("enter_from", enterFrom)
                    eventParamBuilder.appendParam("life_homepage_fresh_type", freshType)
                    val map: Map<String, String> = eventParamBuilder.params
                    EventReporter.report("life_fresh_slide_tip_show", map)
                    return true
                }
                return false
            }
            2 -> {
                val preloadRequest = o as PreloadRequest
                val options = o1 as PreloadOptions?
                (l0 as PreloadAbility).preload(preloadRequest, options)
                return Unit
            }
            3 -> {
                val key = o as String
                val detail = o1 as JSONObject
                val eventChainMonitorEvent: EventChainMonitor? = (l0 as LynxComponentView).eventChainMonitorEvent
                if (eventChainMonitorEvent != null) {
                    eventChainMonitorEvent.onEvent(key, detail)
                }
                return Unit
            }
            4 -> {
                val key2 = o as String
                val detail2 = o1 as JSONObject
                val eventChainMonitorEvent2: EventChainMonitor? = (l0 as LynxComponentView).eventChainMonitorEvent
                if (eventChainMonitorEvent2 != null) {
                    eventChainMonitorEvent2.onEvent(key2, detail2)
                }
                return Unit
            }
            5 -> {
                val view = o1 as View
                val poiShelfTurboContainerView = l0 as PoiShelfTurboContainerView
                val jSONObject = JSONObject()
                jSONObject.put("type", "shelf-flat-module-container")
                if (view is CardState2) {
                    val moduleIndex: Int? = view.moduleIndex
                    if (moduleIndex != null) {
                        jSONObject.put("shelfModuleIndex", moduleIndex.toInt())
                    }
                }
                poiShelfTurboContainerView.sendEvent("shelf_exposure_native", jSONObject)
                return Unit
            }
            6 -> {
                val provider: TrackManagerProvider = (l0 as GoodsDetailBizContainerFragment).trackManagerProvider()
                val hashMap = HashMap<String, String>()
                ViewUtils.putSafely(hashMap, o, o1)
                provider.track(hashMap)
                return Unit
            }
            7 -> {
                val context2 = o as Context
                val config: PoiTradeConfig? = PoiTradeSetting.config
                if (config != null) {
                    val useOldHeader: Boolean? = config.useOldHeader()
                    if (useOldHeader == true) {
                        return OldGoodsHeaderView(context2, l0 as GoodsDetailBizContext)
                    }
                }
                return GoodsHeaderView(context2, l0 as GoodsDetailBizContext)
            }
            8 -> {
                val context3 = o as Context
                return HeadImageDitoView(context3, l0 as GoodsDetailBizContext)
            }
            9 -> {
                val context4 = o as Context
                return MenuGoodsHeaderView(context4, l0 as GoodsDetailBizContext)
            }
            10 -> {
                val context5 = o as Context
                return NewGoodsNativeDetailPayFooterView(context5, l0 as GoodsDetailBizContext)
            }
            11 -> {
                val context6 = o as Context
                return GoodsDetailNewLynxView(context6, null, 0, l0 as GoodsDetailBizContext)
            }
            12 -> {
                val context7 = o as Context
                return GoodsDetailStatusView(context7, (l0 as GoodsDetailBizContext).statusContext(),
                    ALambdaS220S0100000_7(l0 as GoodsDetailBizContext, 229))
            }
            13 -> {
                val name2 = o as String?
                val json = o1 as String?
                (l0 as EventParamBuilder).appendParam(name2, json)
                return Unit
            }
            14 -> {
                ((l0 as PoiCardPreloadManager).preloadedCards as PreloadCardSet).add(o)
                return Unit
            }
            15 -> {
                ((l0 as PoiCardPreloadManager).preloadedCards as PreloadCardSet).add(o)
                return Unit
            }
            16 -> {
                val checked = o1 as Boolean
                val onItemChecked = (l0 as SyncContactFriendNamesDialogAdapter).onItemChecked
                if (onItemChecked != null) {
                    onItemChecked.invoke(o, checked)
                }
                return Unit
            }
            17 -> {
                val loadData = o as ConstructionConfig.Builder
                val params = o1 as NavigationParams
                loadData.transformer(AFLambdaS169S0000000_8.`get$arr$`(40) as AFLambdaS169S0000000_8)
                val aweme = params.awemeList.firstOrNull() as Aweme?
                if (aweme != null) {
                    val pageType = NearbyPageType.TAB_NEARBY
                    val request = NearbyFeedRequest()
                    request.aid = aweme.aid
                    request.fromAwemeType = aweme.awemeType
                    request.enterFrom = NearbyPageUtils.enterFrom(pageType)
                    request.pageType = 7
                    request.applySource(request.resolveSource())
                    request.applyScene(6)
                    request.nearbyInnerPageSearchType = "from_nearby_inner_page"
                    if (!TextUtils.isEmpty("live_room")) {
                        request.liveEnterMethodValue = "live_room"
                    }
                    if (DualAnchorFlag.pending) {
                        val nearbyFeedDualAnchorInfo: NearbyFeedDualAnchorInfoStruct? = aweme.nearbyFeedDualAnchorInfo
                        if (nearbyFeedDualAnchorInfo != null) {
                            val schema: String? = nearbyFeedDualAnchorInfo.schema
                            if (schema != null && schema.length != 0) {
                                request.applySchema(schema)
                            }
                        }
                        DualAnchorFlag.pending = false
                    }
                    var aid: String? = aweme.aid
                    if (aid == null) {
                        aid = ""
                    }
                    val creator = PoiBackendType.CREATOR
                    val poiStruct: PoiStruct? = aweme.poiStruct
                    val typeCode: String = poiStruct?.poiBackendType?.typeCode() ?: ""
                    val poiStruct2: PoiStruct? = aweme.poiStruct
                    val name: String = poiStruct2?.poiBackendType?.name ?: ""
                    val type2 = PoiBackendType(typeCode, name)
                    val nearbyFeedDualAnchorInfo2: NearbyFeedDualAnchorInfoStruct? = aweme.nearbyFeedDualAnchorInfo
                    val isLocalLifeVideo: Int? = if (nearbyFeedDualAnchorInfo2 != null) nearbyFeedDualAnchorInfo2.isLocalLifeVideo else 0
                    val nearbyItemInfo: String? = aweme.nearbyItemInfo
                    request.applyItemInfo(NearbyItemInfo(aid, type2, isLocalLifeVideo, nearbyItemInfo))
                    request.sourceBtmToken = ""
                    request.applyPageType(pageType)
                    val requestId = Md5Utils.hexDigest(StringBuilderCache.release(StringBuilderCache.get().append(UUID.randomUUID())
                        .append(System.currentTimeMillis())))!!
                    request.applyRequestId(requestId)
                    if (request.enterFrom == "homepage_life" || request.enterFrom == "life_dual_idpt") {
                        val value = NearbyFilterOptions()
                        value.initDefault()
                        request.applyFilterOptions(value)
                    }
                    val logExtra = HashMap<String, String>()
                    logExtra["poi_city"] = NearbyPageUtils.poiCity(pageType)
                    val transStructHolder: LazyHolder<TransStructCache> = TransStructCache.HOLDER
                    val grouponTransStruct: GrouponTransStruct? = aweme.grouponTransStruct
                    val transStructCache: TransStructCache? = TransStructLookup.find(NearbyPageUtils.transKey(
                        if (grouponTransStruct != null) grouponTransStruct.transType() else null))
                    if (transStructCache != null) {
                        val info: TransStructInfo? = transStructCache.info()
                        if (info != null) {
                            val str2: String? = info.enterFrom
                            if (str2 != null && str2.length > 0) {
                                logExtra["previous_enter_from"] = str2
                            }
                        }
                    }
                    request.logExtra = logExtra
                    loadData.dataSource(NearbyBigCardDetailFeedDataSource(request))
                }
                val pageConfigHolder: LazyHolder<NearbyPageConfig2> = NearbyPageConfig2.HOLDER
                val pageConfig: NearbyPageConfig2? = NearbyPageConfigFactory.of(NearbyPageType.TAB_NEARBY)
                val logParams = pageConfig?.logParams()
                val urlParams = UrlParams(logParams)
                val dataSourceParams = NearbyDataSourceParams(null, urlParams, 3)
                loadData.dataSourceParams = dataSourceParams
                return Unit
            }
            18 -> {
                val authListCache = o1 as List<*>
                if (!authListCache.isEmpty()) {
                    return authListCache
                }
                return o
            }
            19 -> {
                (l0 as Function2<Any?, Any?, Any?>).invoke(o, o1)
                return Unit
            }
            20 -> {
                val eventKey = o as String
                try {
                    val annieXView = l0 as View
                    if (annieXView is AnnieXLynxView) {
                        annieXView.sendEvent(eventKey, o1)
                    }
                } catch (e: Exception) {
                    HybridLogger.e("WebcastContainerInitializer", StringBuilderCache.release(StringBuilderCache.get()
                        .append("Error converting params: ").append(e.message).append(" params: ").append(o1)))
                }
                return Unit
            }
            21 -> {
                val params2 = o1 as String?
                if (o == "life_extra_info") {
                    val current = ViewUtils.getSafely(l0 as HashMap<Any?, Any?>, o) as String?
                    if (current.isNotNullOrEmptyAweme()) {
                        val hashMap2 = l0 as HashMap<Any?, Any?>
                        val againParams: JSONObject? = JsonMerger.parse(params2)
                        var jSONObject2: JSONObject? = null
                        if (againParams != null) {
                            jSONObject2 = JSONObject(JSONTokenerGetter.get(current))
                            jSONObject2.merge(againParams)
                        }
                        ViewUtils.putSafely(hashMap2, o, (jSONObject2 ?: current).toString())
                    } else {
                        ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params2 ?: "")
                    }
                } else {
                    ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params2 ?: "")
                }
                return Unit
            }
            22 -> {
                val params3 = o1 as String?
                if (o == "life_extra_info") {
                    val current2 = ViewUtils.getSafely(l0 as HashMap<Any?, Any?>, o) as String?
                    if (current2.isNotNullOrEmpty()) {
                        val hashMap3 = l0 as HashMap<Any?, Any?>
                        val againParams2: JSONObject? = JsonMerger.parse(params3)
                        var jSONObject3: JSONObject? = null
                        if (againParams2 != null) {
                            jSONObject3 = JSONObject(JSONTokenerGetter.get(current2))
                            jSONObject3.merge(againParams2)
                        }
                        ViewUtils.putSafely(hashMap3, o, (jSONObject3 ?: current2).toString())
                    } else {
                        ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params3 ?: "")
                    }
                } else {
                    ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params3 ?: "")
                }
                return Unit
            }
            23 -> {
                val fetchResult = o as ContactFetchResult?
                val nameList = o1 as List<*>?
                ALog.i("sync_contact_names", StringBuilderCache.release(StringBuilderCache.get().append("fetch callback: ").append(fetchResult != null)))
                val contactNamesViewModel = l0 as ContactNamesViewModel
                contactNamesViewModel.fetchResult = fetchResult
                val value2 = contactNamesViewModel.selectionState.value as ContactSelectionState?
                if (value2 != null) {
                    value2.checkedMap.clear()
                    if (nameList != null) {
                        for (item in nameList) {
                            (value2.checkedMap as HashMap<Any?, Any?>)[item] = false
                        }
                    }
                    value2.notifyChanged()
                }
                if (fetchResult == null) {
                    (l0 as ContactNamesViewModel).onFetchFailed()
                } else {
                    (l0 as ContactNamesViewModel).onFetchSucceeded()
                }
                return Unit
            }
            24 -> {
                val num3 = o as Int?
                val f = o1 as Float?
                if (num3 != null && f != null) {
                    val strokePaintHost = l0 as StrokePaintHost
                    val paint = Paint()
                    paint.color = num3.toInt()
                    val dashIntervals: FloatArray? = strokePaintHost.dashIntervals()
                    // Dashed strokes are drawn twice as wide
                    paint.strokeWidth = if (dashIntervals != null && dashIntervals.size != 0) f.toFloat() * 2 else f.toFloat()
                    paint.style = Paint.Style.STROKE
                    paint.isAntiAlias = true
                    strokePaintHost.applyStrokePaint(paint)
                }
                return Unit
            }
            25 -> {
                val checked2 = o1 as Boolean
                val selectionModel: ContactSelectionModel = (l0 as SyncContactFriendNamesDialogFragment).selectionModel
                if (o != null) {
                    if (checked2) {
                        (selectionModel.selectedNames as MutableSet<Any>).add(o)
                    } else {
                        (selectionModel.selectedNames as MutableSet<Any>).remove(o)
                    }
                    selectionModel.selectionChanged.postValue(null)
                }
                return Unit
            }
            26 -> {
                val num4 = o as Int?
                val f2 = o1 as Float?
                (l0 as ScrollStrokeConfig).updateStroke(f2, num4)
                return Unit
            }
            27 -> {
                val eventName = o as String
                try {
                    (l0 as AnnieXWebKit).sendEvent(eventName, o1)
                } catch (e2: Exception) {
                    HybridLogger.e("WebcastContainerInitializer", StringBuilderCache.release(StringBuilderCache.get()
                        .append("Error converting params: ").append(e2.message).append(" params: ").append(o1)))
                }
                return Unit
            }
            28 -> {
                val params4 = o1 as String?
                if (o == "life_extra_info") {
                    val current3 = ViewUtils.getSafely(l0 as HashMap<Any?, Any?>, o) as String?
                    if (current3.isNotNullOrEmpty()) {
                        val hashMap4 = l0 as HashMap<Any?, Any?>
                        val againParams3: JSONObject? = JsonMerger.parse(params4)
                        var jSONObject4: JSONObject? = null
                        if (againParams3 != null) {
                            jSONObject4 = JSONObject(JSONTokenerGetter.get(current3))
                            jSONObject4.merge(againParams3)
                        }
                        ViewUtils.putSafely(hashMap4, o, (jSONObject4 ?: current3).toString())
                    } else {
                        ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params4 ?: "")
                    }
                } else {
                    ViewUtils.putSafely(l0 as HashMap<Any?, Any?>, o, params4 ?: "")
                }
                return Unit
            }
            29 -> {
                val nearbyMobParams = (l0 as PoiBundle).nearbyMobParams as MutableMap<Any?, Any?>
                nearbyMobParams[o] = o1 ?: ""
                return Unit
            }
            30 -> {
                val p1 = o as String
                (l0 as TemplateData).put(p1, o1)
                return Unit
            }
            31 -> {
                val p12 = o as String
                (l0 as TemplateData).put(p12, o1)
                return Unit
            }
            32 -> {
                val num5 = o as Int?
                val f3 = o1 as Float?
                if (num5 != null && f3 != null) {
                    val scrollStrokeHost = l0 as ScrollStrokeHost
                    val paint2 = Paint()
                    paint2.color = num5.toInt()
                    val dashIntervals2: FloatArray? = scrollStrokeHost.dashIntervals()
                    paint2.strokeWidth = if (dashIntervals2 != null && dashIntervals2.size != 0) f3.toFloat() * 2 else f3.toFloat()
                    paint2.style = Paint.Style.STROKE
                    paint2.isAntiAlias = true
                    scrollStrokeHost.applyStrokePaint(paint2)
                }
                return Unit
            }
            33 -> {
                try {
                    ViewUtils.invokeMethod(null, l0 as Method, arrayOf(o, o1))
                } catch (e3: Exception) {
                    HybridLogger.log("SccDelegate", "has no tea reporter.")
                }
                return Unit
            }
            34 -> {
                val num6 = o as Int?
                val f4 = o1 as Float?
                (l0 as ScrollStrokeSetter).updateStroke(f4, num6)
                return Unit
            }
            35 -> {
                val key7 = o as String
                val detail3 = o1 as JSONObject
                val eventChainMonitorEvent3: EventChainMonitor? = (l0 as LynxEmbeddedComponentView).eventChainMonitorEvent
                if (eventChainMonitorEvent3 != null) {
                    eventChainMonitorEvent3.onEvent(key7, detail3)
                }
                return Unit
            }
            36 -> {
                val element = o as AbsElement?
                val view2 = o1 as View
                if (element == null || element.mParent == null) {
                    (l0 as CardContainer).recycleView(view2)
                }
                return Unit
            }
            else -> return null
        }
    }
}
