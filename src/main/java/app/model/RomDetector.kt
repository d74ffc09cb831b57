/*
 * Identifies the vendor ROM by reading system properties through getprop, and returns an os name
 * with a version string in a ColorOsVersion. detectRom checks properties in a fixed order (the
 * emui property, then MIUI, the two OPPO properties and finally vivo) and returns on the first
 * match. If nothing matches, it returns unknown with an empty version. getSystemProperty spawns
 * one process per lookup, and normalizeVersion pads a dotted version to three parts.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache

import java.io.BufferedReader
import java.io.InputStreamReader

object RomDetector {

    @JvmStatic
    fun detectRom(): ColorOsVersion {
        var version = getSystemProperty("ro.build.version.emui")
        // This one property selects emui, magic_ui or magic_od by substring; MagicUI and MagicOS
        // report the property value itself as their version.
        if (version.contains("EmotionUI")) {
            // 华为EMUI / HarmonyOS
            val isHarmony = runCatching {
                val buildExClass = ViewUtils.forName("com.huawei.system.BuildEx")
                val getOsBrand = buildExClass.getMethod("getOsBrand")
                val osBrand = ViewUtils.invoke(buildExClass, getOsBrand, arrayOf<Any?>())
                osBrand == "harmony"
            }.getOrDefault(false)
            return if (isHarmony) {
                ColorOsVersion("harmony_os", getSystemProperty("ro.huawei.build.display.id"))
            } else {
                ColorOsVersion("emui", getSystemProperty("ro.huawei.build.display.id"))
            }
        } else if (version.contains("MagicUI")) {
            // 荣耀MagicUI
            return ColorOsVersion("magic_ui", version)
        } else if (version.contains("MagicOS")) {
            // Magic OD
            return ColorOsVersion("magic_od", version)
        }

        version = getSystemProperty("ro.miui.ui.version.name")
        // For the MIUI and OPPO properties, any non-empty value is enough, unlike the substring
        // tests used for the emui and vivo properties.
        if (version.isNotEmpty()) {
            // 小米MIUI
            return ColorOsVersion("miui", version)
        }

        version = getSystemProperty("ro.build.version.opporom")
        if (version.isNotEmpty()) {
            // OPPO ColorOS/ColorOS OS
            return ColorOsVersion("color_os", version)
        }

        version = getSystemProperty("ro.build.version.oplusrom")
        if (version.isNotEmpty()) {
            // OPPO ColorOS/ColorOS OS
            return ColorOsVersion("color_os", version)
        }

        version = getSystemProperty("ro.vivo.os.build.display.id")
        if (version.contains("Funtouch")) {
            // VIVO Funtouch
            return ColorOsVersion("funtouch_os", version)
        } else if (version.contains("OriginOS")) {
            // vivo OriginOS
            return ColorOsVersion("origin_os", version)
        }
        return ColorOsVersion("unknown", "")
    }

    @JvmStatic
    fun getSystemProperty(propName: String): String {
        var line = ""
        var bufferedReader: BufferedReader? = null
        return try {
            val process = ViewUtils.exec(Runtime.getRuntime(), StringBuilderCache.release(StringBuilderCache.get().append("getprop ").append(propName)))
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            // Only the first output line is kept; on any Throwable, the value read so far,
            // normally the initial empty string, is returned.
            line = bufferedReader.readLine()
            process.destroy()
            line
        } catch (ignored: Throwable) {
            line
        } finally {
            try {
                bufferedReader?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    @JvmStatic
    fun normalizeVersion(version: String): String {
        return if (version.isEmpty()) {
            "0.0.0"
        } else {
            val fragments = version.split(".").toTypedArray()
            when (fragments.size) {
                1 -> {
                    "${fragments[0]}.0.0"
                }

                2 -> {
                    "${fragments[0]}.${fragments[1]}.0"
                }

                3 -> {
                    version
                }

                else -> {
                    "0.0.0"
                }
            }
        }
    }
}
