package com.ss.android.ugc.aweme.floatwindow

import android.os.Build
import android.provider.Settings
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** Whether the app may draw floating windows over other apps. */
object FloatWinMgr {
    @JvmStatic
    fun hasPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppContextManager.getApplicationContext())
}
