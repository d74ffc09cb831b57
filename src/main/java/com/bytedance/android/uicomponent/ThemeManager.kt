/*
 * Loads a theme class, through the plugin adapter when LivePluginApiHelper.isEnableApi is set or
 * by plain class lookup otherwise, and calls its static no-argument method of the same name by
 * reflection to report whether the light theme is on.
 */
package com.bytedance.android.uicomponent

import app.model.ViewUtils

import com.bytedance.android.live.utility.LivePluginApiHelper
import com.bytedance.android.live.utility.plugin_adapter.ExternalPluginAdapter

object ThemeManager {

    fun isDouyinLight(): Boolean {
        return try {
            val douyinThemeManagerClz = if (LivePluginApiHelper.isEnableApi) {
                ExternalPluginAdapter.findClass("com.bytedance.android.livesdk.uicomponent.DouyinThemeManager")
            } else {
                ViewUtils.classForName("com.bytedance.android.livesdk.uicomponent.DouyinThemeManager")
            }

            val isDouyinLightMethod = douyinThemeManagerClz?.getDeclaredMethod(
                "isDouyinLight"
            )?.apply {
                isAccessible = true
            }
            // A missing class or method gives null, whose cast to Boolean throws, so the call
            // returns false like any other failure.
            isDouyinLightMethod?.let { ViewUtils.invokeMethod(null, it, arrayOf<Any?>()) } as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
