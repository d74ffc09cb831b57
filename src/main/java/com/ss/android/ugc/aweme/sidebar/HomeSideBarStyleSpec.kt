package com.ss.android.ugc.aweme.sidebar

/** The side bar rows' sizes, all in dp. */
data class HomeSideBarStyleSpec(
    val imageSize: Float,
    val titleSize: Float,
    val descSize: Float,
    val badgeMaxWidth: Float,
    val cornerRadius: Float,
)
