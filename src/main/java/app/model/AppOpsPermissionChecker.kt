/*
 * Reads an app-op mode for this app through a reflective call to AppOpsManager.checkOpNoThrow and
 * turns the mode into a CaptureStatus.
 */
package app.model

import android.app.AppOpsManager
import android.content.Context

object AppOpsPermissionChecker : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        return runCatching {
            val appOp = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // The op code is passed as-is together with this app's uid and package name, the
            // triple checkOpNoThrow expects.
            val opName = 10017
            // getDeclaredMethod needs the exact (int, int, String) signature declared on the
            // runtime class. If it is not there, the exception is caught and gives UNKNOWN.
            val method = appOp.javaClass.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val result = ViewUtils.invokeMethod(
                appOp,
                method,
                arrayOf(opName, context.applicationInfo.uid, context.applicationContext.packageName)
            )
            // "0" is AppOpsManager.MODE_ALLOWED and "1" is MODE_IGNORED. Any other mode, or null,
            // gives UNKNOWN.
            when (result?.toString()) {
                "0" -> CaptureStatus.GRANTED
                "1" -> CaptureStatus.DENIED
                else -> CaptureStatus.UNKNOWN
            }
        }.getOrElse {
            CaptureStatus.UNKNOWN
        }
    }
}
