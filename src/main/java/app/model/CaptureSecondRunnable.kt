/*
 * Second step of the capture chain: it reaches the owner and key through the first runnable held
 * by previous, copies the same rect into the second cached bitmap and continues with
 * SecondCaptureCallback on success.
 */
package app.model

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

class CaptureSecondRunnable(val previous: FirstCaptureCallback) : Runnable {
    var _async_context: AsyncContext? = null
    var _d_p: CallbackRunnable? = null

    override fun run() {
        val outer = previous.firstRunnable
        outer.owner.copyScreenshot(
            outer.key,
            ScreenshotCache.secondBitmaps[outer.key]!!,
            SecondCaptureCallback(this),
            "second"
        )
    }
}
