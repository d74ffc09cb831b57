package X

import android.app.Activity
import com.ss.android.ugc.aweme.bullet.bridge.common.ChooseContactMethod

/**
 * The answer to the address book permission asked for by the page's chooseContact call: granted
 * opens the contact picker, denied fails the call with code 0, as a call that skips the request
 * does without the permission.
 */
class PermissionResultCallback(
    val method: ChooseContactMethod,
    val activity: Activity,
    val callback: JsCallback,
) {
    fun onResult(granted: Boolean) {
        if (granted) {
            ChooseContactMethod.openContactPicker(activity)
        } else {
            callback.onFailed(0, "no contacts permission")
        }
    }
}
