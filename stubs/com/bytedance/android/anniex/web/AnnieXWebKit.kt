/*
 * Stand-in for the AnnieX hybrid container's web kit (com.bytedance.android.anniex.web): no web
 * engine; the events sent to its page are kept, in order, in sentEvents. addScreenCaptureListener
 * tells the page of the user's screen captures through the activity's own callback (API 34 and up;
 * older systems are not watched here).
 */
package com.bytedance.android.anniex.web

import android.app.Activity
import android.os.Build
import app.model.WebKitScreenCaptureCallback

open class AnnieXWebKit {
    val sentEvents = mutableListOf<Pair<String, Any?>>()

    open fun sendEvent(name: String, params: Any?) {
        sentEvents.add(name to params)
    }

    fun addScreenCaptureListener(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 34) {
            activity.registerScreenCaptureCallback(activity.mainExecutor, WebKitScreenCaptureCallback(this))
        }
    }
}
