/*
 * Companion helpers: one checks the same app-op as AppOpsPermissionChecker, but returns a plain
 * Boolean; the other shows a result toast by posting a ToastRunnable to the main looper.
 */
package app.model

import android.app.AppOpsManager
import android.content.Context
import android.os.Handler
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

abstract class PermissionUtils {
    companion object {

        @JvmStatic
        fun hasAppOpsPermission(context: Context?): Boolean {
            // A null context returns false without touching AppOpsManager.
            if (context == null) return false
            val result = runCatching {
                val appOp =
                    context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val opName = 10017
                val method = appOp.javaClass.getDeclaredMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.java,
                    String::class.java
                )
                val checkResult = ViewUtils.invokeMethod(
                    appOp,
                    method,
                    arrayOf(
                        opName,
                        context.applicationInfo.uid,
                        context.applicationContext.packageName
                    )
                )
                // Only mode "0" counts as permitted. Any other mode, a null result, or a
                // reflection error returns false, so callers cannot tell "unknown" from "denied".
                when (checkResult?.toString()) {
                    "0" -> true
                    "1" -> false
                    else -> {
                        false
                    }
                }
            }.getOrElse {
                false
            }
            return result
        }

        @JvmStatic
        fun showResultToast(context: Context, msg: String, isSuc: Boolean) {
            // An empty message is replaced by a fixed default text, while the literal "empty"
            // suppresses the toast altogether.
            val realMsg = if (msg.isEmpty()) {
                "小组件已添加至桌面"
            } else if (msg == "empty") {
                return
            } else {
                msg
            }
            val toastRunnable = ToastRunnable(isSuc, realMsg)
            // Posting to a handler on the main looper lets this be called from any thread, because
            // the toast is then shown on the main thread.
            val handler: Handler = TransmitHandler(ViewUtils.getMainLooper())
            QmiHandler.setName2(handler, "XiaomiPermissionWidgetStrategy\$Companion_showResultToast")
            handler.post(toastRunnable)
        }

    }
}
