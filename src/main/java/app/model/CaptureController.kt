/*
 * Watches for screen captures on behalf of registered callbacks: register and unregister a
 * callback with the activity it belongs to, and switch the watching on or off.
 */
package app.model

import android.app.Activity

interface CaptureController {
    fun setEnabled(enabled: Boolean)

    fun register(activity: Activity?, ob: CaptureCallback?)

    fun unregister(activity: Activity?, ob: CaptureCallback?)
}
