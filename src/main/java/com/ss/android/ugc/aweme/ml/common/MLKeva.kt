/*
 * The on-device ML module's key-value store: strings kept in the app's "ml_keva" preferences.
 */
package com.ss.android.ugc.aweme.ml.common

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

object MLKeva {
    private fun prefs() = AppContextManager.getApplicationContext().getSharedPreferences("ml_keva", Context.MODE_PRIVATE)

    @JvmStatic
    fun setString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }
}
