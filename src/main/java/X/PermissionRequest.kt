package X

import android.app.Activity
import com.bytedance.bpea.basics.Cert

/**
 * A request for the address book permission from [activity], under the privacy [cert] of the
 * calling feature. [alertWhenDenied] says how a denial is shown to the user, [rationaleToSetting]
 * whether the rationale leads to the system settings, and [once] whether the request is made at
 * most once. Calling the request ([invoke]) gives it ready to hand to the permission service,
 * which tells each of its callbacks whether the permission was granted.
 */
class PermissionRequest(val activity: Activity, val cert: Cert, val params: RequestParams2) {
    var alertWhenDenied: Int = 0
    var rationaleToSetting: Boolean = true
    var once: Boolean = true
    val resultCallbacks: MutableList<PermissionResultCallback> = mutableListOf()

    fun addPermissionResultCallback(callback: PermissionResultCallback) {
        resultCallbacks.add(callback)
    }

    operator fun invoke(): PermissionRequest = this

    /** Tells every callback, in the order added, whether the permission was granted. */
    fun dispatchResult(granted: Boolean) {
        resultCallbacks.forEach { it.onResult(granted) }
    }
}
