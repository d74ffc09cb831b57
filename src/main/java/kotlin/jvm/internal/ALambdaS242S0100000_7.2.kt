package kotlin.jvm.internal

import shared.RefreshFilterParams
import shared.RxSchedulerHelper
import shared.ModuleListPayload
import shared.SyncResultMapper
import shared.SyncContactsFlatMapper
import shared.NearbyC2RequestBundle
import shared.NearbyFeedState
import shared.ExtraRequestBuilder
import shared.NearbyPageTypeMapper
import shared.PartlyRefreshModelResolver
import shared.DiamondUpdateEvent
import shared.RefreshAction
import shared.ModuleType
import shared.RefreshStateRegistry
import shared.DitoLogger
import shared.ViewUtils2

import consumers.SyncContactConsumer

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.ies.ugc.aweme.dito.core.DitoStyleManager
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.locallife.groupon.basic.utils.NearbyExtensionUtils
import com.bytedance.locallife.groupon.container.impl.components.NearbyC2RefreshComponent
import com.bytedance.locallife.groupon.container.impl.model.HomepageRefreshParams
import com.bytedance.locallife.groupon.container.impl.model.NearbyC2CommonRequestParams
import com.bytedance.locallife.groupon.container.impl.model.NearbyC2DiamondRequestParams
import com.bytedance.locallife.groupon.container.impl.model.NearbyC2ResourceRequestParams
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogFragment
import io.reactivex.Observable

open class ALambdaS242S0100000_7 : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    var l0: Any? = null

    companion object {
        @JvmStatic
        fun `invoke$150`(lambda: ALambdaS242S0100000_7, o: Any): Any {
                val fragment = lambda.l0 as SyncContactFriendNamesDialogFragment
                        val syncUids = fragment.selection.selectedUids.toSet()
                        if (syncUids.isEmpty() || fragment.syncRequested) return Unit
                        fragment.syncRequested = true
                        if (fragment.getActivity_2() != null &&
                                fragment.getActivity_2()?.isFinishing != true &&
                                fragment.getActivity_2()?.isDestroyed != true &&
                                fragment.loadingDialog.value?.isShowing != true) {
                            fragment.loadingDialog.value?.let { ViewUtils2.showDialog(it) }
                        }
                        val model = fragment.syncModel
                        if (model != null) {
                            val friends = fragment.friendList?.value ?: emptyList()
                            val contactMap = fragment.contactMap
                            val callback = ALambdaS285S0100000_7(fragment, 5)

                            ALog.i("sync_contact_names", "sync uids=" + syncUids.size)

                            val disposable = RxSchedulerHelper.applySchedulers(
                                Observable.just("")
                                    .flatMap(SyncContactsFlatMapper(model, friends, contactMap, syncUids))
                                    .map(SyncResultMapper.INSTANCE)
                            )
                                .subscribe(
                                    SyncContactConsumer(model, callback, 12),
                                    SyncContactConsumer(model, callback, 13)
                                )
                            model.disposables.add(disposable)
                        }

                        MobClickHelper.onEventV3(
                            "contacts_remark_sync_layer",
                            mapOf(
                                "action_type" to "click",
                                "action_status" to "sync",
                                "user_id_list" to syncUids.joinToString(",")
                            )
                        )
                        return Unit
        }

        @JvmStatic
        fun `invoke$154`(lambda: ALambdaS242S0100000_7, o: Any): Any {
                val activeRoots = (o as List<View>).filter { view ->
            val data = view.tag as? BaseDitoModel
            val rootData = (data?.getTreeNode()?.getParentNode())?.getDitoNode()
            rootData?.isActive() == true
        }

        val styleManager = lambda.l0 as DitoStyleManager
        val lastBottomRoot = activeRoots.firstOrNull {
            val model = it.tag as? BaseDitoModel
            model?.getTreeNode()?.getComponentId() in styleManager.componentLastSet
        } ?: return Unit

        // lowest view of each span column, keyed by span index
        val columnBottoms = lastBottomRoot.layoutParams
            .let { (it as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 1 }.let {
                mutableMapOf(it to lastBottomRoot)
            }
        val location1 = IntArray(2)
        val location2 = IntArray(2)
        activeRoots.forEach {
            val spanIndex = (it.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 1
            val columnBottomView = columnBottoms[spanIndex]
            if (columnBottomView == null) {
                columnBottoms[spanIndex] = it
                return@forEach
            }

            ViewUtils2.getViewLocation(it, location1)
            ViewUtils2.getViewLocation(columnBottomView, location2)
            if (location1[1] + it.height > location2[1] + columnBottomView.height)
                columnBottoms[spanIndex] = it
        }

        var topView = lastBottomRoot
        val topLocation = IntArray(2)
        ViewUtils2.getViewLocation(lastBottomRoot, topLocation)
        var topBottom = topView.height + topLocation[1]
        columnBottoms.values.forEach {
            ViewUtils2.getViewLocation(it, location1)
            if (topBottom < it.height + location1[1]) {
                topBottom = it.height + location1[1]
                topView = it
            }
        }

        // pad the shorter columns so that all of them end at the same bottom line
        columnBottoms.values.forEach {
            ViewUtils2.getViewLocation(it, topLocation)
            val diff = topBottom - it.height - topLocation[1]
            if (topView != it && diff != 0) {
                val model = it.tag as? BaseDitoModel ?: return@forEach
                var originPaddingBottom = model.getExtra("originPaddingBottom") as? Int
                if (originPaddingBottom == null) {
                    originPaddingBottom = it.paddingBottom
                    model.putExtra(originPaddingBottom, "originPaddingBottom")
                }
    
                DitoLogger.log("view = $it, paddingBottom = ${it.paddingBottom}, diff = $diff, originPaddingBottom = $originPaddingBottom", "DitoStyleManager")
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, originPaddingBottom + diff)
                it.requestLayout()
            }
        }
        return Unit
        }

        @JvmStatic
        fun `invoke$36`(lambda: ALambdaS242S0100000_7, o: Any): Any {
                val state = o as NearbyFeedState
                val component = lambda.l0 as NearbyC2RefreshComponent
                val context = NearbyExtensionUtils.resolveRefreshContext(
                                state,
                                component.pageContext.getPageType()
                            )
                val page = context.pageIndex
                val params = when (state.getAction()) {
                        RefreshAction.REFRESH,
                        RefreshAction.ENTER_FROM_GUEST,
                        RefreshAction.SHARE_BACK_ENTER_FROM_GUEST,
                        RefreshAction.EXIT_ABOUTS,
                        RefreshAction.EXIT_LOCATION_SETTING,
                        RefreshAction.CHANGE_ADDRESS_WITH_REFRESH,
                        RefreshAction.POI_CHECKIN -> HomepageRefreshParams(
                            recType = arrayListOf(0),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                        RefreshAction.SAME_CITY_TAB,
                        RefreshAction.SAME_LIFE_TAB,
                        RefreshAction.ENTER_FEED,
                        RefreshAction.ENTER_FEEDS_HOTSOON -> HomepageRefreshParams(
                            recType = arrayListOf(if (component.requestViewModel.isFirstPageLoaded()) 0 else 4),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                        RefreshAction.DIAMOND_CLICK,
                        RefreshAction.LIFE_TAB_RETURN,
                        RefreshAction.CHANGE_ADDRESS_WITHOUT_REFRESH,
                        RefreshAction.CHANGE_ADDRESS_NAVI,
                        RefreshAction.SWITCH_ADDRESS,
                        RefreshAction.MOSS_TO_LIFE_RETURN,
                        RefreshAction.CHECKINS_DESTROY,
                        RefreshAction.CHECKINS_CHANGE,
                        RefreshAction.DIAMOND_UPDATE -> {
                            // only a diamond update on the first page carries category filters
                            val payload = if (state.getAction() == RefreshAction.DIAMOND_UPDATE && page == 0)
                                state.getPayload() as? DiamondUpdateEvent
                            else
                                null
                            val aweme = payload?.refreshPayload
                            val portrayId = aweme?.refreshStruct?.getCategoryId()

                            HomepageRefreshParams(
                                recType = arrayListOf(1),
                                categoryIds = portrayId?.let { listOf(it) },
                                topCategoryIds = aweme?.refreshStruct?.getTopCategoryIds()
                            )
                        }
                        RefreshAction.ENTER_FROM_OTHERS_MY_ENTRANCE,
                        RefreshAction.SUBMIT_MERCHANT_IDENTITY,
                        RefreshAction.CREATOR_EXIT_CLOSE_OWN_ENTRANCE,
                        RefreshAction.CREATOR_SETTING_CANCELLED,
                        RefreshAction.EXIT_FROM_MICRO_APP_SHEET,
                        RefreshAction.EXIT_UNBIND_BIRTH_NOTICE,
                        RefreshAction.EXIT_FLOATING_WINDOWS,
                        RefreshAction.WARM_START -> HomepageRefreshParams(
                            recType = arrayListOf(2),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                        RefreshAction.ENTER_FROM_OTHER_EXCEPT_MY_ENTRANCE -> HomepageRefreshParams(
                            recType = arrayListOf(3),
                            refreshModules = (state.getPayload() as? ModuleListPayload)?.modules
                        )
                        RefreshAction.LOGIN -> HomepageRefreshParams(
                            recType = arrayListOf(1, 2),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                        RefreshAction.EXIT_MINE -> HomepageRefreshParams(
                            recType = arrayListOf(2, 3),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                        RefreshAction.FOLLOW -> HomepageRefreshParams(
                            recType = arrayListOf(1, 3)
                        )
                        RefreshAction.FEED_REMOVE_CARD,
                        RefreshAction.FEED_BACK -> {
                            val model = PartlyRefreshModelResolver.resolve(component.viewModelOwner)
                            if (model?.canPartlyRefresh(component.viewModelOwner) == true) {
                                HomepageRefreshParams(
                                    recType = arrayListOf(1, 3),
                                    refreshModules = arrayListOf(
                                        ModuleType.BOTTOM_BANNER.getValue()
                                    )
                                )
                            } else {
                                HomepageRefreshParams(
                                    recType = arrayListOf(1, 2, 3),
                                    pageType = NearbyPageTypeMapper.mapPageType(state),
                                    refreshModules = arrayListOf(
                                        ModuleType.BOTTOM_BANNER.getValue()
                                    )
                                )
                            }
                        }
                        else -> HomepageRefreshParams(
                            recType = arrayListOf(0),
                            pageType = NearbyPageTypeMapper.mapPageType(state)
                        )
                    }

                params.setFeedState(state)
                params.setRefreshFilter(
                    RefreshFilterParams(
                        when (state.getAction()) {
                            RefreshAction.FEED_REMOVE_CARD -> 2
                            RefreshAction.FEED_BACK -> 1
                            else -> if (state.getAction().isFeedRefresh()) 2 else null
                        },
                        when (state.getAction()) {
                            RefreshAction.REFRESH -> listOf(0)
                            else -> RefreshStateRegistry
                                .getState(component.pageContext.lifecycleOwner)
                                ?.getHistoryList()
                        }
                    )
                )

                return NearbyC2RequestBundle(
                    request = params,
                    common = NearbyC2CommonRequestParams.Companion(ALambdaS199S0200000_7(context, params, 7)),
                    diamond = NearbyC2DiamondRequestParams.Companion(
                        AFLambdaS167S0000000_7.`get$arr$`(39) as AFLambdaS167S0000000_7
                    ),
                    extra = ExtraRequestBuilder().also {
                        ALambdaS63S0400000_7(state, component, context, params, 1).invoke(it)
                    },
                    resource = NearbyC2ResourceRequestParams.Companion(ALambdaS242S0100000_7(state, 38)),
                    extraParams = HashMap<String, Any>(),
                    feedState = state
                )
            
        }
    }

}
