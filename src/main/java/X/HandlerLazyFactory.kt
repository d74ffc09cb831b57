package X

import android.os.Handler
import android.os.Looper
import com.bytedance.android.accessibilityLib_Core.processor.RemoteConfigProcessor

/** Makes the accessibility remote-config processor's handler, on the main looper. */
class HandlerLazyFactory : () -> Handler {
    override fun invoke(): Handler = RemoteConfigProcessor.InternalHandler(Looper.getMainLooper())
}
