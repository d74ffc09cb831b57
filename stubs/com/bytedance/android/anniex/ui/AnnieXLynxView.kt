/*
 * Stand-in for the AnnieX hybrid container's Lynx view (com.bytedance.android.anniex.ui): a plain
 * FrameLayout with no Lynx engine; the events sent to its page are kept, in order, in sentEvents.
 * addScreenCaptureListener tells the page of the user's screen captures, as the app's capture
 * callbacks name it: from API 34 through the activity's own callback, below that through the
 * screen-capture depend that watches the image store.
 */
package com.bytedance.android.anniex.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import app.model.ActivityScreenCaptureCallback
import app.model.AnnieXLynxUriCaptureCallback
import app.model.CaptureController
import app.model.CaptureObserverManager

open class AnnieXLynxView(context: Context) : FrameLayout(context) {
    val sentEvents = mutableListOf<Pair<String, Any?>>()
    private var captureCallback: AnnieXLynxUriCaptureCallback? = null

    open fun sendEvent(name: String, params: Any?) {
        sentEvents.add(name to params)
    }

    fun addScreenCaptureListener(activity: Activity?) {
        if (Build.VERSION.SDK_INT >= 34 && activity != null) {
            activity.registerScreenCaptureCallback(activity.mainExecutor, ActivityScreenCaptureCallback(activity, this))
        } else {
            // The depend holds its callbacks weakly: the view keeps its own for as long as it lives.
            captureCallback = AnnieXLynxUriCaptureCallback(activity, this)
            screenCaptureDepend.register(activity, captureCallback)
        }
    }

    companion object {
        /** The runtime's default screen-capture depend. */
        @JvmField
        var screenCaptureDepend: CaptureController = CaptureObserverManager()
    }
}
