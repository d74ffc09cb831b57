package X

import android.os.Handler

/** Hands out the app's main-thread handler: [MainHandlerProvider]'s one handler. */
object HandlerProvider {
    @JvmStatic
    fun mainHandler(): Handler = MainHandlerProvider.INSTANCE.mainHandler()
}
