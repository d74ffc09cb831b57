/*
 * Mutable holder for common resource data, with a flag for whether the fetch succeeded. It is a
 * plain class, so equality, hashing and string form are written out by hand over all nine
 * properties. Any added property must go into equals and hashCode together to keep them
 * consistent.
 */
package com.ss.android.ugc.aweme.bizmodule.common.commonresource.model

import app.model.TopGrouponTabGuide
import com.bytedance.locallife.groupon.struct.task.AtomicTaskConfig
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.ControlInfo
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.activityentrance.C2ActivityEntranceData
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.commondialog.ClickThroughDialogDataStruct
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.popup.PopupDataStruct

class CommonResourceDataStruct {
    //是否成功拉取
    var isSuc: Boolean = false
    /**
     * Mutable so callers can change the list in place. Because equals and hashCode read it,
     * changing it while the object is a hash key breaks lookups.
     */
    var popupList: MutableList<PopupDataStruct>? = null
    /**
     * Unlike the other lists, bannerList is read-only.
     */
    var bannerList: List<PopupDataStruct>? = null
    var topGuideData: TopGrouponTabGuide? = null
    var throughPopUpListData: MutableList<ClickThroughDialogDataStruct>? = null
    var activityEntranceData: MutableList<C2ActivityEntranceData>? = null
    // 业务配置信息
    var controlInfo: ControlInfo? = null
    var atomicTaskConfig: AtomicTaskConfig? = null
    /**
     * Nullable, so null, true and false are three distinct states for equals.
     */
    var skipUpdatePopView: Boolean? = null
    /**
     * Compares every property with ==, so lists match by content and order through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonResourceDataStruct) return false

        if (isSuc != other.isSuc) return false
        if (popupList != other.popupList) return false
        if (bannerList != other.bannerList) return false
        if (topGuideData != other.topGuideData) return false
        if (throughPopUpListData != other.throughPopUpListData) return false
        if (activityEntranceData != other.activityEntranceData) return false
        if (controlInfo != other.controlInfo) return false
        if (atomicTaskConfig != other.atomicTaskConfig) return false
        if (skipUpdatePopView != other.skipUpdatePopView) return false

        return true
    }

    /**
     * Folds each property in with the multiplier 31, counting null as 0, and lets Int overflow
     * wrap. For example, isSuc true with everything else null gives true.hashCode() multiplied by
     * 31 eight times.
     */
    override fun hashCode(): Int {
        var result = isSuc.hashCode()
        result = 31 * result + (popupList?.hashCode() ?: 0)
        result = 31 * result + (bannerList?.hashCode() ?: 0)
        result = 31 * result + (topGuideData?.hashCode() ?: 0)
        result = 31 * result + (throughPopUpListData?.hashCode() ?: 0)
        result = 31 * result + (activityEntranceData?.hashCode() ?: 0)
        result = 31 * result + (controlInfo?.hashCode() ?: 0)
        result = 31 * result + (atomicTaskConfig?.hashCode() ?: 0)
        result = 31 * result + (skipUpdatePopView?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including full list contents, so the output grows with the lists.
     */
    override fun toString(): String {
        return "CommonResourceDataStruct(isSuc=$isSuc, popupList=$popupList, bannerList=$bannerList, topGuideData=$topGuideData, throughPopUpListData=$throughPopUpListData, activityEntranceData=$activityEntranceData, controlInfo=$controlInfo, atomicTaskConfig=$atomicTaskConfig, skipUpdatePopView=$skipUpdatePopView)"
    }

}
