/*
 * Serializable holder of an optional image path and an optional video path.
 */
package com.ss.android.ugc.aweme.im.camera

import java.io.Serializable

data class LivePhotoMediaInfo(
    val imagePath: String? = null,
    val videoPath: String? = null
) : Serializable
