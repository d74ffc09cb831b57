/*
 * Avatar rounding options; both default to null, leaving either unspecified.
 */
package com.ss.android.ugc.aweme.im.picker

data class AvatarRoundParams(
    val radius: Float? = null,
    val isCircle: Boolean? = null,
)
