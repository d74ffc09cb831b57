package com.ss.android.ugc.aweme.im.service.model

import android.view.View

/**
 * 控制页脚的View
 */
data class FooterConfig(
        val loadMoreEmptyView: View? = null, // 展示在"加载更多"位置的空部分的View
        val height: Int? = null // 分享面板高度（不传用默认值）
)
