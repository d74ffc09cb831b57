package X

import android.os.Handler
import android.os.Looper
import com.bytedance.common.utility.collection.WeakHandler

/** Makes the loupe entry's main-thread handler, which passes its messages to the entry without keeping it alive. */
class LoupeHandlerInitializer(private val target: WeakHandler.IHandler) : () -> Handler {
    override fun invoke(): Handler = WeakHandler(Looper.getMainLooper(), target)
}
