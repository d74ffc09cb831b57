/*
 * Activity screen-capture callback for an AnnieXWebKit. It logs the capture and posts
 * WebKitScreenCaptureTask immediately on a named TransmitHandler bound to ViewUtils.getLooper(),
 * with no delay.
 */
package app.model

import android.app.Activity
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class WebKitScreenCaptureCallback(@JvmField val webKit: AnnieXWebKit) : Activity.ScreenCaptureCallback {
  override fun onScreenCaptured() {
    HybridLogger.d("AnnieX", "onScreenCaptured")
    val handler = TransmitHandler(ViewUtils.getLooper())
    QmiHandler.setName2(handler, "AnnieXWebKit\$addScreenCaptureListener\$3_onScreenCaptured")
    handler.post(WebKitScreenCaptureTask(webKit))
  }
}
