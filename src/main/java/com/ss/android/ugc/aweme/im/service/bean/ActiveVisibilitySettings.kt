package com.ss.android.ugc.aweme.im.service.bean

import com.google.gson.annotations.SerializedName

/**
 * Per the field notes, invisible_list applies only when status_switch is 3, and visible_list only
 * when it is 2.
 */
data class ActiveVisibilitySettings(
    /**
     * 在线状态切换：
     * 0 正常
     * 1 关闭活跃状态
     * 2 白名单
     * 3 黑名单
     */
    @SerializedName("status_switch")
    var statusSwitch: Int = 0,
    /***
     * 当 status_switch 为 3 时，不展示 IM 在线状态和活跃状态相关
     * 数据的人的 List
     */
    @SerializedName("invisible_list")
    var invisibleList: List<String>? = null,
    /***
     * 当 status_switch 为 2 时，展示 IM 在线状态和活跃状态相关
     * 数据的人的 List
     */
    @SerializedName("visible_list")
    var visibleList: List<String>? = null
)
