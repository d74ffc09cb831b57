package com.ss.android.ugc.aweme.comment.api.bravo.config

import com.ss.android.ugc.aweme.model.TextExtraStruct

import java.io.Serializable

/**
 * 输入框前缀配置
 **/
data class PrefixTextConfig(
    val prefixText: String? = null,
    val prefixTextExtra: List<TextExtraStruct>? = null
) : Serializable
