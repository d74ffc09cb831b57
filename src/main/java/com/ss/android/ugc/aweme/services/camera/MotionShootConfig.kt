/*
 * Holds a mutable width and height, both starting at zero, and an optional callback that receives
 * a bitmap and image path.
 */
package com.ss.android.ugc.aweme.services.camera

import android.graphics.Bitmap

class MotionShootConfig(var width: Int = 0, var height: Int = 0, var shootCallback: ((bitmap: Bitmap, imagePath: String) -> Unit)? = null) {
    val needEffect = true
}
