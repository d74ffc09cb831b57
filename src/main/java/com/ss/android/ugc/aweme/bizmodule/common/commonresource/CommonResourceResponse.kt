/*
 * Gson-mapped response body of the common resource request, inheriting BaseResponse. It carries
 * popups, bottom banners, the group-buy tab guide, pendants, activity entrances, task
 * configuration and control info. Every field is nullable and defaults to null, so a key missing
 * from the JSON leaves that field null.
 */
package com.ss.android.ugc.aweme.bizmodule.common.commonresource

import app.model.TopGrouponTabGuide
import com.bytedance.locallife.groupon.struct.task.AtomicTaskConfig
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.activityentrance.C2ActivityEntranceData
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.commondialog.ClickThroughDialogDataStruct
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.popup.PopupDataStruct

/**
 * bottom_banner_list reuses the popup struct, and pendant_list maps to click-through dialog data
 * rather than popups.
 */
data class CommonResourceResponse(
    @SerializedName("popup_list")
    val popupList: List<PopupDataStruct>? = null,
    @SerializedName("bottom_banner_list")
    val bannerList: List<PopupDataStruct>? = null,
    @SerializedName("top_groupon_tab_guide")
    val tabGuide: TopGrouponTabGuide? = null,
    @SerializedName("pendant_list")
    val pendantThroughPopUpList: List<ClickThroughDialogDataStruct>? = null,
    @SerializedName("activity_entrance_list")
    val activityEntranceList: List<C2ActivityEntranceData>? = null,
    @SerializedName("task_config")
    val atomicTaskConfig: AtomicTaskConfig? = null,
    @SerializedName("control_info")
    val controlInfo: ControlInfo? = null
) : BaseResponse()
