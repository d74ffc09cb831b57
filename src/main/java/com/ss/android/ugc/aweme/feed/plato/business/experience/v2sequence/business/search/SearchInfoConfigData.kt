/*
 * Holds size and length limits plus a tab filter for search keywords.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.search

/**
 * Both numeric limits default to 50, and the nullable tab filter defaults to three tabs.
 */
data class SearchInfoConfigData(
    /**
     * 流投放的上限
     */
    val keywordSequenceSize: Int = 50,
    /**
     * 需要过滤的Tab列表
     */
    val keywordTabs: Set<String>? = setOf("trending_page", "search_result", "general_search"),
    // 搜索关键词最大长度
    val keywordLengthLimit: Int = 50
)
