package com.ss.android.ugc.playerkit.exp.model

import com.google.gson.annotations.SerializedName

/**
 * 特殊tag播放控制开关
 *
 */
public data class SpecialModeSetAbConfig(

    /**
     * 静音时跳过播放的场景tag
     */
    @SerializedName("muteSkipPlayTags")
    val muteSkipPlayTags: List<String>? = ArrayList(),

    /**
     * 广播模式的场景tag
     */
    @SerializedName("radioModeTags")
    val radioModeTags: List<String>? = ArrayList(),
)
