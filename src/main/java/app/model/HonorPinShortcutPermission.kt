/*
 * Asks a class loaded by name at runtime whether an operation is allowed, by building an instance
 * through its no-argument constructor and calling allowOp reflectively. A result of true gives
 * GRANTED, any other result gives DENIED, and any failure, such as the class being absent, gives
 * UNKNOWN.
 */
package app.model

import android.content.Context

object HonorPinShortcutPermission : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        val clsAllowOpCls = "com.hihonor.hsm.permission.PinShortcutPermission"
        val isAllow = try {
            val allowOp = Class.forName(clsAllowOpCls)
            val createAllowOpCls = allowOp.getConstructor().newInstance()
            val allowMethodCls = allowOp.getMethod("allowOp")
            allowMethodCls.invoke(createAllowOpCls, *arrayOfNulls<Any>(0)) == true
        } catch (e: Throwable) {
            return CaptureStatus.UNKNOWN
        }
        return if (isAllow) {
            CaptureStatus.GRANTED
        } else {
            CaptureStatus.DENIED
        }
    }
}
