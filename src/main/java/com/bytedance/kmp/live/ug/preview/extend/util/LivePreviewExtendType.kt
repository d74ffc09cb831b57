package com.bytedance.kmp.live.ug.preview.extend.util

/** The types of a live preview's extend area; [type] is the area's `extendType`. */
enum class LivePreviewExtendType(val type: Int) {
    LuckyPat(1),
    FeaturedChat(2),
    CommentTopic(3),
    LocalLife(5),
}
