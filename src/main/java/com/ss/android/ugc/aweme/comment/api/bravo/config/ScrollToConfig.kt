package com.ss.android.ugc.aweme.comment.api.bravo.config

import java.io.Serializable

/**
 * 定位配置
 **/
data class ScrollToConfig(
    val cid: String? = null,
    val strategy: Int = 1,
    val offset: Int = 0
) : Serializable
