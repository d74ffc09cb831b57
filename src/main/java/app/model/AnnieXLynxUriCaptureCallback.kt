/*
 * CaptureCallback for an AnnieXLynxView. For each captured Uri it resolves a file path, used only
 * in the log line, then posts LynxCaptureEventRunnable so the view receives its capture event on
 * the handler's looper.
 */
package app.model

import android.app.Activity
import android.net.Uri
import bytedance.util.BdFileUtils
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class AnnieXLynxUriCaptureCallback(@JvmField val activity: Activity?, @JvmField val view: AnnieXLynxView) :
  CaptureCallback {
  override fun onCapture(data: Uri) {
    // A null activity or application context leaves path null, but the event is still posted.
    val path = activity?.applicationContext?.let {
      BdFileUtils.convertUriToPath(it, data)
    }
    HybridLogger.d("AnnieX", "AnnieXLynxView onScreenCapture uri=$data, path=$path")
    val handler = TransmitHandler(ViewUtils.getLooper())
    QmiHandler.setName2(handler, "AnnieXLynxView\$addScreenCaptureListener\$1_onCapture")
    handler.post(LynxCaptureEventRunnable(view))
  }
}
