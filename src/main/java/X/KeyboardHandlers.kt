package X

import android.os.Handler
import android.os.Looper

/** The search module's main-thread handler and its debug check (test channels only). */
object KeyboardHandlers {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getMainHandler(): Handler = handler

    /** A build for a test channel. */
    @JvmStatic
    fun isDebugChannel(): Boolean = shared.KeyboardHandlers.isDebugChannel()
}
