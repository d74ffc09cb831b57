package com.bytedance.ies.ugc.aweme.cube.experiments

import com.google.gson.annotations.SerializedName

/**
 * Cube 错误忽略配置
 */
public data class CubeErrorIgnoreConfig(
        @SerializedName("channelList")
        public val channelList: List<String>? = null,
        @SerializedName("bundleList")
        public val bundleList: List<String>? = null,
        @SerializedName("errorCode")
        public val errorCode: Int? = null,
        @SerializedName("containErrorMsg")
        public val containErrorMsg: String? = null
)
