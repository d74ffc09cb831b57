package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

/**
 * 用户姓名匹配位置
 */
data class MatchInfo(
        @SerializedName("start")
        val startPos: Int? = null, //起始位置（包含 ）
        @SerializedName("end")
        val endPos: Int? = null //结束位置 （不包含 ）
)
