package X

import android.content.Context
import com.bytedance.ies.ezpermission.EzPermission

/** Whether the app may write to shared storage (for web downloads). */
object StoragePermissionChecker {
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        EzPermission.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
}
