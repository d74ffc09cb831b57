package com.bytedance.locallife.groupon.bizmodule.popup.feeddialog

import X.PopupEvent
import X.PopupHost
import com.bytedance.locallife.groupon.bizmodule.popup.struct.PopupDataStruct

/**
 * One popup of the nearby feed: the resource types it shows, whether it also takes banners
 * (isSkipped) and which kind it prefers, and the page events it follows. applyUpdate hands it its
 * resource; commitUpdate tells it there is none this time.
 */
interface IPopup {
    val allowedTypes: Collection<Int?>

    fun isSkipped(): Boolean
    fun bannerType(): String?
    fun bindHost(host: PopupHost)
    fun applyUpdate(struct: PopupDataStruct)
    fun commitUpdate()
    fun onEventBegin(event: PopupEvent) {}
    fun onEventUpdate(event: PopupEvent) {}
    fun onEventEnd(event: PopupEvent) {}
    fun handlePageResume() {}
    fun onPageStop() {}
    fun onDestroy() {}
}
