/*
 * Reports the shortcut broadcast status by calling Huawei's PermissionManager.canSendBroadcast
 * through reflection with an INSTALL_SHORTCUT intent.
 */
package app.model

import android.content.Context
import android.content.Intent

object HuaweiBroadcastChecker : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        // Any result other than Boolean true, including null, gives DENIED. Reflection failures on
        // devices without the class are caught and give UNKNOWN.
        return runCatching {
            val allow = ViewUtils.invokeMethod(
                null,
                ViewUtils.findClass("com.huawei.hsm.permission.PermissionManager")
                    .getMethod(
                        "canSendBroadcast",
                        Context::class.java,
                        Intent::class.java
                    ),
                arrayOf(context, Intent("com.android.launcher.action.INSTALL_SHORTCUT"))
            ) == true
            if (allow) CaptureStatus.GRANTED else CaptureStatus.DENIED
        }.getOrElse {
            CaptureStatus.UNKNOWN
        }
    }
}
