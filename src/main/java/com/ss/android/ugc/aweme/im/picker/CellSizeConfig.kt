/*
 * Groups a picker cell's spacing, text and avatar settings as plain Ints and flags; every Int
 * defaults to 0 and avatarLc to LOCATION.DEFAULT.
 */
package com.ss.android.ugc.aweme.im.picker

/**
 * Among the flags, only subTagIsTop defaults to true.
 */
data class CellSizeConfig(
    val cellMargin: Int = 0,
    val cellPaddingTB: Int = 0,
    val cellPaddingLR: Int = 0,
    val avatarSize: Int = 0,
    val avatarLc: LOCATION = LOCATION.DEFAULT,
    val titleMargin: Int = 0,
    val titleTextSize: Int = 0,
    val titleTextColor: Int = 0,
    val subTitleTextSize: Int = 0,
    val subTitleTextColor: Int = 0,
    val subTitleDouble: Boolean = false,
    val subTagIsTop: Boolean = true,
    val checkBoxSize: Int = 0,
    val minButtonSize: Int = 0,
    val showDivider: Boolean = false,
)
