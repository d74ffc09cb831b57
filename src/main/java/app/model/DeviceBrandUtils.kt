/*
 * Checks the device maker by upper-casing Build.MANUFACTURER and looking for a fixed brand token.
 */
package app.model

import android.os.Build
import java.util.Locale

object DeviceBrandUtils {

    const val DEFAULT_CODE = 0

    @JvmStatic
    fun isHuawei(): Boolean {
        Build.MANUFACTURER?.let {
            return it.uppercase(Locale.getDefault()).contains("HUAWEI")
        }
        return false
    }
}
