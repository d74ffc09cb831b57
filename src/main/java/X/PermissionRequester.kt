package X

import android.app.Activity
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ezpermission.core.PermissionRequestListener

/** Asks the screen's user for permissions and tells the listener which were granted and denied. */
object PermissionRequester {
    @JvmStatic
    fun requestPermissions(activity: Activity, listener: PermissionRequestListener, vararg permissions: String) {
        EzPermission.with(activity, null).permissions(*permissions).request(listener)
    }
}
