/*
 * Activity screen-capture callback that logs each capture. One second later it runs
 * LynxScreenCaptureTask for the held activity and view, on a fresh TransmitHandler bound to
 * ViewUtils.getLooper().
 */
package app.model

import android.app.Activity
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class ActivityScreenCaptureCallback(@JvmField val activity: Activity, @JvmField val view: AnnieXLynxView) :
  Activity.ScreenCaptureCallback {
  override fun onScreenCaptured() {
    HybridLogger.d("AnnieX", "onScreenCaptured")
    val handler = TransmitHandler(ViewUtils.getLooper())
    // setName2 only labels the handler; it does not change when the task runs.
    QmiHandler.setName2(handler, "AnnieXLynxView\$addScreenCaptureListener\$3_onScreenCaptured")
    handler.postDelayed(LynxScreenCaptureTask(activity, view), 1000L)
  }
}
