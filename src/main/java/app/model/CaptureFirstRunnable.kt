/*
 * Runs on handler to copy the first screenshot for key into its cached first bitmap and continues
 * with FirstCaptureCallback on success. The !! relies on scheduleCapture having allocated that
 * bitmap first.
 */
package app.model

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

class CaptureFirstRunnable(val owner: FreezeWindowCallback, val key: String?) : Runnable {
    var _async_context: AsyncContext? = null
    var _d_p: CallbackRunnable? = null
    
    override fun run() {
        owner.copyScreenshot(key, ScreenshotCache.firstBitmaps[key]!!, FirstCaptureCallback(this), "first")
    }
}
