/*
 * Optional text, text color and background for a custom button.
 */
package com.ss.android.ugc.aweme.im.picker

data class CustomButtonUiState(
    val text: String? = null,
    val textColor: Int? = null,
    val background: Int? = null,
)
