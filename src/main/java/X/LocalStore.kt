package X

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The danmaku service's small local store: booleans kept in the app's "danmaku" preferences. */
class LocalStore private constructor() {
    private fun prefs() =
        AppContextManager.getApplicationContext().getSharedPreferences("danmaku", Context.MODE_PRIVATE)

    fun storeBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs().getBoolean(key, defaultValue)

    companion object {
        @JvmStatic val instance: LocalStore = LocalStore()
    }
}
