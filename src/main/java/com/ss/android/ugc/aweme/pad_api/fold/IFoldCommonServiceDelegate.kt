package com.ss.android.ugc.aweme.pad_api.fold

/**
 * Foldable-device support: whether the app runs on a foldable, and its fold status. The device's
 * hinge (its fold feature) is not reported here, so no device counts as foldable and the status is
 * 0 (the panels compare it with 3; which posture each number stands for is shown nowhere).
 */
object IFoldCommonServiceDelegate {
    /** The delegate itself, as Kotlin callers reach it. */
    @get:JvmName("instance")
    val INSTANCE: IFoldCommonServiceDelegate get() = this

    @JvmStatic
    fun isFoldDevice(): Boolean = false

    fun getFoldStatus(): Int = 0
}
