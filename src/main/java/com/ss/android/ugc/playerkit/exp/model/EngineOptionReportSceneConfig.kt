package com.ss.android.ugc.playerkit.exp.model

import com.google.gson.annotations.SerializedName

/**
 * 播放器配置上报的场景上报规则处理
 */
data class EngineOptionReportSceneConfig(
    @SerializedName("scene_name")
    val sceneName: String?,

    //设置的是上报间隔的次数
    @SerializedName("interval_step")
    val intervalStep: Int = 0, // 上报间隔步长
    @SerializedName("max_sample_count")
    val maxSampleCount: Int = 0, // 最大上报次数
)
