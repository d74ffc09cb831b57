/*
 * Reports whether the ro.miui.ui.version.name property is non-empty. It reads the property by
 * reflection on android.os.SystemProperties and falls back to the getprop command.
 */
package app.model

import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader

object MiuiRomDetector {
    @JvmStatic
    fun isMiuiRom(): Boolean {
        var line: String? = null
        try {
            // 反射调用 SystemProperties.get("key")
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            val `object` = method.invoke(null, "ro.miui.ui.version.name")
            // A null result throws at !!, and the catch below turns that into the getprop
            // fallback.
            line = `object`!! as String
        } catch (e: Throwable) {
            CJPayLogger.logError("CJPayRomUtils-getProp", e.message)
            var reader: BufferedReader? = null
            try {
                val process = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.name")
                reader = BufferedReader(InputStreamReader(process.getInputStream()), 1024)
                line = reader.readLine()
                reader.close()
            } catch (t: Throwable) {
                CJPayLogger.logError("CJPayRomUtils-getPropByCmd", t.message)
                // When both reads fail the answer is false, and the finally block still closes the
                // reader.
                return false
            } finally {
                closeAll(reader)
            }
        }

        // An empty property value, or no output line at all, also counts as false.
        return (line != null && !line.isEmpty())
    }

    @JvmStatic
    fun closeAll(vararg closeables: Closeable?) {
        // Null entries are skipped and each close failure is logged, so one failing closeable does
        // not stop the rest.
        for (closeable in closeables) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (t: Throwable) {
                    CJPayLogger.logError("CJPayRomUtils-safeClose", t.message)
                }
            }
        }
    }
}
