/*
 * The age gate's state: isAgeGateFakeLogin is true while the age gate keeps the user in its
 * fake-login state (set by the age gate when it lets an unverified user in), kept in the app's
 * preferences.
 */
package app.model

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

object AgeGateExpUtils {
    private const val PREFS = "age_gate"
    private const val KEY_FAKE_LOGIN = "fake_login"

    private fun prefs() = AppContextManager.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isAgeGateFakeLogin(): Boolean = prefs().getBoolean(KEY_FAKE_LOGIN, false)

    @JvmStatic
    fun setAgeGateFakeLogin(fakeLogin: Boolean) {
        prefs().edit().putBoolean(KEY_FAKE_LOGIN, fakeLogin).apply()
    }
}
