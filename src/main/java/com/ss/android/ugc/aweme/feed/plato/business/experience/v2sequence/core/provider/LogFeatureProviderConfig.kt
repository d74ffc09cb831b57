/*
 * Configures a feature taken from one log event: which parameters to read, how to decode them, and
 * optional merge operators.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.provider

import com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.operators.OperatorConfig

/**
 * The scene and logParams fields are nullable but have no defaults, so every caller must pass
 * them, even if only as null.
 */
data class LogFeatureProviderConfig(
    val scene: LogSceneSelectorConfig?,
    /**
     * 特征key
     */
    val featureKey: String,
    /**
     * 日志事件名
     */
    val logEvent: String,
    /**
     * 日志参数key
     */
    val logParams: List<String>?,
    /**
     * 预处理日志类型
     */
    val decodeParamType: String = "json",
    /**
     * 特征log结果合并逻辑配置
     */
    val mergeOperator: List<OperatorConfig>? = null
)
