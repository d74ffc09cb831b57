/*
 * The base info that every report carries (device, system, app, process and time), followed by
 * the report's own parameters.
 */
package app.model

import android.content.Context
import android.os.Build
import android.os.Process

object BaseInfoFactory {
    @JvmStatic
    fun create(context: Context, params: Map<String, String>): Map<String, Any> {
        val info = LinkedHashMap<String, Any>()
        info["device_model"] = Build.MODEL ?: ""
        info["os_version"] = Build.VERSION.RELEASE ?: ""
        info["sdk_int"] = Build.VERSION.SDK_INT
        info["package"] = context.packageName
        info["pid"] = Process.myPid()
        info["timestamp"] = System.currentTimeMillis()
        info.putAll(params)
        return info
    }
}
