/*
 * Resolves a string resource id through the application context, needing no caller Context.
 */
package X

import com.bytedance.ies.ugc.appcontext.AppContextManager

/** Reads the app's resources. */
object ResourceHelper {
    @JvmStatic
    fun getString(id: Int): String = AppContextManager.getApplicationContext().getString(id)
}
