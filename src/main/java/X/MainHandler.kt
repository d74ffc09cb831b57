@file:JvmName("MainHandler")

package X

import android.os.Handler

/** The app's main-thread handler, as a top-level value. */
val mainHandler: Handler
    get() = MainHandlerProvider.INSTANCE.mainHandler()
