package X

import android.os.Handler
import android.os.Looper

/** Makes a main-thread handler (for a lazy). */
class HandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
