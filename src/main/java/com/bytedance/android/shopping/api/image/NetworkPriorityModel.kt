package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

// 网络优先级配置
data class NetworkPriorityModel(
    @SerializedName("priority_configs") val priorityConfigs: List<NetworkPriorityConfig>? = null
)
