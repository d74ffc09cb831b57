package X

import android.app.Activity
import com.bytedance.ies.ezpermission.core.PermissionRequestListener

/**
 * Hears the microphone permission request's result: tells the permission callback, then the voice
 * callback that the request was granted or denied.
 */
class VosPermissionListener(
    private val permissionCallback: VosPermissionCallback,
    private val activity: Activity,
    private val request: VosRequest,
    private val requestId: String?,
    private val callback: VosCallback?,
) : PermissionRequestListener {
    override fun onResult(granted: List<String>, denied: List<String>) {
        val ok = denied.isEmpty() && granted.contains("android.permission.RECORD_AUDIO")
        permissionCallback.onResult(ok)
        if (ok) callback?.onGranted(request) else callback?.onDenied(request)
    }
}
