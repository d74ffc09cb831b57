/*
 * Gets the shortcut-install status from Huawei's PermissionManager by reflection, using the same
 * canSendBroadcast query with the launcher INSTALL_SHORTCUT intent.
 */
package app.model

import android.content.Context
import android.content.Intent

object HuaweiShortcutChecker : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        // The comparison with true also covers null and non-Boolean results, which become DENIED.
        // Any exception, such as ClassNotFoundException, ends in UNKNOWN.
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
