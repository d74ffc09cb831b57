package com.ss.android.ugc.aweme.pad_api.fold

/**
 * Foldable-device support: whether the app runs on a foldable. The device's hinge (its fold
 * feature) is not reported here, so no device counts as foldable.
 */
object IFoldCommonServiceDelegate {
    @JvmStatic
    fun isFoldDevice(): Boolean = false
}
