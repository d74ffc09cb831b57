package com.ss.android.ugc.aweme.utils.permission

import android.os.Build

/** Permission facts of the device: whether it asks for dangerous permissions at run time (Android 6 and up). */
object PermissionUtils {
    @JvmStatic
    fun systemSupportsRuntimePermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
