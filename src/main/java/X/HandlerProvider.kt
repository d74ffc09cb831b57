package X

import android.os.Handler
import android.os.Looper

/** Hands out the app's main-thread handler. */
object HandlerProvider {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainHandler(): Handler = main
}
