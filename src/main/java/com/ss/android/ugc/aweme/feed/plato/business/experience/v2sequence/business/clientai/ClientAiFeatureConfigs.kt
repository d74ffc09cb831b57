package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.clientai

// 对应每个 FeatureName 的本地模型业务配置
data class ClientAiFeatureConfigs(
    val configMap: Map<String, ClientAiFeatureConfig>? = null,
)
