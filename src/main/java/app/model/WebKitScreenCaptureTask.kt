/*
 * Tells a web page that the user captured the screen.
 */
package app.model

import com.bytedance.android.anniex.web.AnnieXWebKit

class WebKitScreenCaptureTask(@JvmField val webKit: AnnieXWebKit) : Runnable {
    override fun run() {
        webKit.sendEvent("onUserCaptureScreen", null)
    }
}
