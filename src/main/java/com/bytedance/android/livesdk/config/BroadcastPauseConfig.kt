/*
 * Holds Gson-mapped settings for the broadcaster-to-background optimisation: an on/off switch, an
 * error-view load mode, and portrait and landscape background images.
 */
package com.bytedance.android.livesdk.config

import com.google.gson.annotations.SerializedName

class BroadcastPauseConfig(
    // 是否开启【主播切后台】优化
    @SerializedName("enable")
    val enable: Boolean = false,

    // 直播状态错误视图的加载方式
    @SerializedName("live_status_error_view_load_way")
    val liveStatusErrorViewLoadWay: Int = 0,

    // 竖屏背景图
    @SerializedName("portrait_bg_image")
    val portraitBgImage: String? = "",

    // 横屏背景图
    @SerializedName("horizontal_bg_image")
    val horizontalBgImage: String? = ""
)
