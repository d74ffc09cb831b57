package X

import android.content.pm.ApplicationInfo
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * Debug switches: [isDebug] is whether the app was built debuggable; the others (config reports,
 * traces, the danmaku flow path, quiet logging) are off unless a debug session turns them on.
 */
object DebugFlags {

    /** Reports each config value that a sync writes. */
    @JvmField @Volatile var enabled: Boolean = false

    /** The danmaku settings read and write through flows. */
    @JvmField @Volatile var flowEnabled: Boolean = false

    @JvmField @Volatile var traceEnabled: Boolean = false

    /** Keeps debug logs and toasts quiet. */
    @JvmField @Volatile var quiet: Boolean = true

    @JvmStatic fun isEnabled(): Boolean = enabled

    @JvmStatic fun isTraceEnabled(): Boolean = traceEnabled

    @JvmStatic fun isQuiet(): Boolean = quiet

    @JvmStatic fun isDebug(): Boolean {
        val info = runCatching { AppContextManager.getApplicationContext().applicationInfo }.getOrNull() ?: return false
        return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
