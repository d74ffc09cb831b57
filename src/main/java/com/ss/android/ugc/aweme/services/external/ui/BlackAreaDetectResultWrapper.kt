/*
 * Detection result with a validity flag, two coordinate pairs and frame size; the defaults are
 * invalid, -2 coordinates and a zero frame.
 */
package com.ss.android.ugc.aweme.services.external.ui

data class BlackAreaDetectResultWrapper(
    val valid: Boolean = false,
    val x1: Float = -2f,
    val y1: Float = -2f,
    val x2: Float = -2f,
    val y2: Float = -2f,
    val frameWidth: Int = 0,
    val frameHeight: Int = 0
) {
    /**
     * Boxes every field into an array in declared order, so callers that read by index break if
     * fields are reordered.
     */
    fun getValues(): Array<Any> {
        return arrayOf(
            valid,
            x1,
            y1,
            x2,
            y2,
            frameWidth,
            frameHeight
        )
    }
}
