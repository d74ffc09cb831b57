/*
 * Uses reflection to ask Huawei's PermissionManager whether this context may send the launcher
 * INSTALL_SHORTCUT broadcast, and maps the answer to a CaptureStatus.
 */
package app.model

import android.content.Context
import android.content.Intent

/**
 * 华为权限通用实现。
 */
object HuaweiPermissionChecker : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        // canSendBroadcast is called statically with a null receiver. Only a result equal to true
        // counts as GRANTED. A missing class or method, or any thrown error, gives UNKNOWN.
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
