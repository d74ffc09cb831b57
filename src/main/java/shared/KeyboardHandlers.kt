package shared

import android.os.Handler
import android.os.Looper
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The search module's main-thread handler and its debug checks (debug toasts on test channels only). */
object KeyboardHandlers {
    private val DEBUG_CHANNELS = setOf("local_test", "debug")

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** A build for a test channel. */
    @JvmStatic
    fun isDebugChannel(): Boolean = try {
        AppContextManager.getChannel() in DEBUG_CHANNELS
    } catch (e: Exception) {
        false
    }

    /** Debug toasts (which cache answered) show on test channels only. */
    @JvmStatic
    fun isDebugToastEnabled(): Boolean = isDebugChannel()

    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }
}
