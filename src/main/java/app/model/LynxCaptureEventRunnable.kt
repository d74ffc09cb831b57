/*
 * Runnable that sends the onUserCaptureScreen event, with a null payload, to the held view.
 */
package app.model

import com.bytedance.android.anniex.ui.AnnieXLynxView

class LynxCaptureEventRunnable(@JvmField val view: AnnieXLynxView) : Runnable {
  override fun run() {
    view.sendEvent("onUserCaptureScreen", null)
  }
}
