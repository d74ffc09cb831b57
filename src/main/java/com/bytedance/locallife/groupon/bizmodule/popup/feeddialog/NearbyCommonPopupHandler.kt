/*
 * Routes common resource data to a lazily built list of popups. Each popup gets at most one
 * struct: a non-skipped popup takes one from the dialog list, and a skipped popup takes one from
 * the dialog or banner list, chosen by its bannerType. Each popup then either applies its struct
 * or commits an empty update. Data arrives through onResourceReceived, or, after init with a
 * PopupHost, through the AtomicTaskViewModel's resourceLiveData, which is observed with the host
 * fragment's lifecycle. Event and page callbacks are forwarded to each popup in list order, except
 * onPageCreate, onPageStart and onPageFinish, which do nothing. bindHost is called only from init,
 * so popups have no host until init runs.
 */
package com.bytedance.locallife.groupon.bizmodule.popup.feeddialog

import X.FragmentHost
import X.MapHelper
import X.PopupEvent
import X.PopupHost
import X.PopupTracker
import X.PopupsInitializer
import X.ResourceAbility
import X.ResourceHandler
import X.ResourceType
import X.TriggerType
import X.ViewModelUtils
import X.ViewUtils2

import androidx.lifecycle.Observer

import com.bytedance.locallife.groupon.basicmodule.task.AtomicTaskViewModel
import com.bytedance.locallife.groupon.bizmodule.growth.DiamondCommonBannerExclusionManager
import com.bytedance.locallife.groupon.bizmodule.popup.CommonResourceAbility
import com.bytedance.locallife.groupon.bizmodule.popup.struct.CommonResourceDataStruct
import com.bytedance.locallife.groupon.bizmodule.popup.struct.PopupDataStruct
import com.bytedance.memoryx.StringBuilderCache

class NearbyCommonPopupHandler(
    ability: CommonResourceAbility?,
    val host: PopupHost,
    manager: DiamondCommonBannerExclusionManager?
) : ResourceHandler {
    val commonResourceAbility: ResourceAbility? = ability

    /**
     * A null list is treated as empty by every loop, through orEmpty.
     */
    val popups: List<IPopup>? by lazy(PopupsInitializer(this))

    override val resourceType: Array<ResourceType>
        get() = arrayOf(ResourceType.BOTTOM_BANNER, ResourceType.POPUP)

    override val triggerTypes: List<TriggerType>
        get() = listOf(
            TriggerType.INIT,
            TriggerType.PULL_DOWN,
            TriggerType.CLICK_BOTTOM_NAV,
            TriggerType.REFRESH_FULL_AND_DUAL,
            TriggerType.UNDERTAKE_AUTO_REFRESH,
            TriggerType.TRIGGER_RESOURCE,
            TriggerType.ORDER_MSG,
            TriggerType.JSB_TRIGGER_FEED_RESOURCE,
            TriggerType.JSB_TRIGGER_RESOURCE,
            TriggerType.JSB_TRIGGER_FEED_RESOURCE_SETTING,
            TriggerType.JSB_TRIGGER_RESOURCE_SETTING,
            TriggerType.GROUPON_MOTIVATIONAL_TASK_REFRESH
        )

    /**
     * Null is passed through: dispatchResource then finds no data for any popup and calls
     * commitUpdate on each.
     */
    override fun onResourceReceived(resourceStruct: CommonResourceDataStruct?) {
        dispatchResource(resourceStruct)
    }

    override fun onEventBegin(event: PopupEvent) {
        for (popup in popups.orEmpty()) {
            popup.onEventBegin(event)
        }
    }

    override fun onEventUpdate(event: PopupEvent) {
        for (popup in popups.orEmpty()) {
            popup.onEventUpdate(event)
        }
    }

    override fun handlePageResume() {
        for (popup in popups.orEmpty()) {
            popup.handlePageResume()
        }
    }

    override fun onPageStop() {
        for (popup in popups.orEmpty()) {
            popup.onPageStop()
        }
    }

    override fun onDestroy() {
        for (popup in popups.orEmpty()) {
            popup.onDestroy()
        }
    }

    override fun onPageCreate() {
    }

    override fun onPageFinish() {
    }

    override fun onPageStart() {
    }

    override fun onEventEnd(event: PopupEvent) {
        for (popup in popups.orEmpty()) {
            popup.onEventEnd(event)
        }
    }

    override fun init(host: Any) {
        // Any other host type is ignored, so no popup is bound and no LiveData is observed.
        if (host is PopupHost) {
            for (popup in popups.orEmpty()) {
                popup.bindHost(host)
            }
            // A PopupHost is also cast to FragmentHost here; the cast throws for a host that is
            // not one.
            val fragmentHost = host as FragmentHost
            val viewModel: AtomicTaskViewModel? = ViewModelUtils.getAtomicTaskViewModel(fragmentHost.fragment)
            viewModel?.resourceLiveData?.observe(
                fragmentHost.fragment,
                Observer { commonResourceDataStruct ->
                    if (commonResourceDataStruct != null) {
                        dispatchResource(commonResourceDataStruct as CommonResourceDataStruct)
                    }
                }
            )
        }
    }

    fun dispatchResource(resourceStruct: CommonResourceDataStruct?) {
        // Keyed by struct: if two popups match equal structs, the later popup replaces the earlier
        // one in the map, and the earlier one then gets neither applyUpdate nor commitUpdate.
        val popupStructMap = HashMap<PopupDataStruct, IPopup>()
        val noDataList = ArrayList<IPopup>()
        for (popup in popups.orEmpty()) {
            var currentStruct: PopupDataStruct? = null
            // A non-skipped popup looks only at popupList; a skipped popup searches both lists.
            if (!popup.isSkipped()) {
                // only the dialog list is considered
                val dialogStruct = resourceStruct?.popupList?.firstOrNull { popup.allowedTypes.contains(it.commonData?.type) }
                if (dialogStruct != null) {
                    // displayType is written onto the shared struct, so a later popup matching the
                    // same struct finds it already set.
                    dialogStruct.displayType = "dialog"
                    currentStruct = dialogStruct
                }
            } else {
                val dialogStruct = resourceStruct?.popupList?.firstOrNull { popup.allowedTypes.contains(it.commonData?.type) }
                if (dialogStruct != null) {
                    // Both candidates are tagged even when only one of them is chosen below.
                    dialogStruct.displayType = "dialog"
                }
                val bannerStruct = resourceStruct?.bannerList?.firstOrNull { popup.allowedTypes.contains(it.commonData?.type) }
                if (bannerStruct != null) {
                    bannerStruct.displayType = "banner"
                }
                // the popup's preferred kind wins, the other one is the fallback
                currentStruct = if (popup.bannerType() == "banner") {
                    bannerStruct ?: dialogStruct
                } else {
                    dialogStruct ?: bannerStruct
                }
            }
            if (currentStruct != null) {
                popupStructMap[currentStruct] = popup
                StringBuilderCache.release(
                    StringBuilderCache.get().append('(').append(popup.javaClass.simpleName)
                        .append(")解析出了弹窗类型：").append(currentStruct.tag)
                )
            } else {
                ViewUtils2.addElement(popup, noDataList)
                StringBuilderCache.release(
                    StringBuilderCache.get().append('(').append(popup.javaClass.simpleName)
                        .append(")没有可展示的弹窗数据")
                )
            }
        }
        // For an update, only the updateKey of the map's first key is tracked and the method
        // returns. No popup gets applyUpdate or commitUpdate, so every popup keeps its current
        // data. Because the map is a HashMap, list order does not decide which key is reported.
        if (resourceStruct?.isUpdate == true) {
            val firstStruct = MapHelper.firstKey(popupStructMap) as PopupDataStruct?
            PopupTracker.track("skip_update_pop_view", firstStruct?.commonData?.updateKey ?: "", "")
            for (item in popups.orEmpty()) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append('(').append(item.javaClass.simpleName)
                        .append(")用于弹窗任务，不更新")
                )
            }
            return
        }
        // Popups without data are committed before matched ones are applied. The HashMap's
        // iteration order does not follow the popups list.
        for (item2 in noDataList) {
            item2.commitUpdate()
        }
        for (entry in popupStructMap.entries) {
            PopupTracker.track("update_common_dialog_data", entry.key.commonData?.updateKey ?: "", "")
            entry.value.applyUpdate(entry.key)
        }
    }
}
