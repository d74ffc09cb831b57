/*
 * Tells a Lynx page, a moment after the activity saw a screen capture, that the user captured the
 * screen; nothing when the activity has gone meanwhile.
 */
package app.model

import android.app.Activity
import com.bytedance.android.anniex.ui.AnnieXLynxView

class LynxScreenCaptureTask(@JvmField val activity: Activity, @JvmField val view: AnnieXLynxView) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        view.sendEvent("onUserCaptureScreen", null)
    }
}
