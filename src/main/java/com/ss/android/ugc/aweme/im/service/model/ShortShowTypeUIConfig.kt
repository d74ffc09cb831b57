/*
 * Optional integer sizes for avatar, title, button and cell height, with unspecified entries left
 * null.
 */
package com.ss.android.ugc.aweme.im.service.model

data class ShortShowTypeUIConfig(
    val avatarSizeDp: Int? = null,
    val titleTextSizeSp: Int? = null,
    val btnTextSizeSp: Int? = null,
    val cellHeightDp: Int? = null,
    val btnTextMinHeightDp: Int? = null,
    val btnTextMinWidthDp: Int? = null,
    val btnTextPaddingDp: Int? = null,
)
