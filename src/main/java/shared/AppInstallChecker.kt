package shared

import android.content.Context
import android.widget.Toast

/**
 * Tells the user that an app a payment needs is not installed.
 */
object AppInstallChecker {
    @JvmStatic
    fun showTip(context: Context, tip: String) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
    }
}
